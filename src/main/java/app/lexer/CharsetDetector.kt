package app.lexer

import app.core.AdapterHolder
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/** The multi-byte models, in the order a tie between them is settled. */
private val models: List<ScannerModel> by lazy {
    listOf(
        JsonNumberScanner(AdapterHolder(JsonNumberScanner.transitions), 6, AdapterHolder(JsonNumberScanner.actions), JsonNumberScanner.states, "EUC-JP"),
        JsonArrayScanner(AdapterHolder(JsonArrayScanner.transitions), 7, AdapterHolder(JsonArrayScanner.actions), JsonArrayScanner.states, "GB18030"),
        JsonLiteralScanner(AdapterHolder(JsonLiteralScanner.transitions), 4, AdapterHolder(JsonLiteralScanner.actions), JsonLiteralScanner.states, "EUC-KR"),
        JsonStringScanner(AdapterHolder(JsonStringScanner.transitions), 5, AdapterHolder(JsonStringScanner.actions), JsonStringScanner.states, "Big5"),
        JsonObjectScanner(AdapterHolder(JsonObjectScanner.transitions), 7, AdapterHolder(JsonObjectScanner.actions), JsonObjectScanner.states, "x-EUC-TW"),
    )
}

private const val START = 0
private const val ERROR = 1

/** The 4-bit value [i] of a table packed eight to an int. */
private fun unpack(table: AdapterHolder, i: Int): Int = ((table.target as IntArray)[i shr 3] shr ((i and 7) shl 2)) and 0xF

/** Whether the bytes run through [model]'s state machine without reaching its error state. */
private fun fits(model: ScannerModel, bytes: ByteArray): Boolean {
    var state = START
    for (b in bytes) {
        val cls = unpack(model.classTable, b.toInt() and 0xFF)
        state = unpack(model.stateTable, state * model.classFactor + cls)
        if (state == ERROR) return false
    }
    return true
}

private fun decodes(charset: Charset, bytes: ByteArray): Boolean = try {
    charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes))
    true
} catch (e: CharacterCodingException) {
    false
}

/**
 * The charset [bytes] are in: UTF-8 when they decode as it, else the first multi-byte model whose
 * state machine and decoder both take them, else ISO-8859-1, which keeps every byte.
 */
fun detectCharset(bytes: ByteArray): Charset {
    if (decodes(Charsets.UTF_8, bytes)) return Charsets.UTF_8
    for (model in models) {
        if (!Charset.isSupported(model.name)) continue
        val charset = Charset.forName(model.name)
        if (fits(model, bytes) && decodes(charset, bytes)) return charset
    }
    return Charsets.ISO_8859_1
}
