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
private const val ITS_ME = 2

/** The 4-bit value [i] of a table packed eight to an int. */
private fun unpack(table: AdapterHolder, i: Int): Int = ((table.target as IntArray)[i shr 3] shr ((i and 7) shl 2)) and 0xF

private fun isLetter(b: Byte): Boolean = b in 'A'.code..'Z'.code || b in 'a'.code..'z'.code

/**
 * How well [model]'s state machine takes the bytes: -1 where it fails, 1 where it meets a sequence
 * only its charset has, else the share of its multi-byte characters that stand apart from ASCII
 * letters (Latin text keeps its accented letters inside words of ASCII ones).
 */
private fun weigh(model: ScannerModel, bytes: ByteArray): Double {
    var state = START
    var start = 0
    var chars = 0
    var inWords = 0
    for (i in bytes.indices) {
        if (state == START) start = i
        state = unpack(model.stateTable, state * model.classFactor + unpack(model.classTable, bytes[i].toInt() and 0xFF))
        if (state == ERROR) return -1.0
        if (state == ITS_ME) return 1.0
        if (state == START && i > start) {
            chars++
            if ((start > 0 && isLetter(bytes[start - 1])) || (start + 1..i).any { isLetter(bytes[it]) }) inWords++
        }
    }
    return if (chars == 0) 0.0 else 1.0 - inWords.toDouble() / chars
}

private fun decodes(charset: Charset, bytes: ByteArray): Boolean = try {
    charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes))
    true
} catch (e: CharacterCodingException) {
    false
}

/**
 * The charset [bytes] are in: UTF-8 when they decode as it, else the multi-byte model that weighs
 * them highest (over one half, the first on a tie) and whose decoder takes them, else ISO-8859-1.
 */
fun detectCharset(bytes: ByteArray): Charset {
    if (decodes(Charsets.UTF_8, bytes)) return Charsets.UTF_8
    var best: Charset = Charsets.ISO_8859_1
    var bestWeight = 0.5
    for (model in models) {
        if (!Charset.isSupported(model.name)) continue
        val weight = weigh(model, bytes)
        if (weight > bestWeight && decodes(Charset.forName(model.name), bytes)) {
            best = Charset.forName(model.name)
            bestWeight = weight
        }
    }
    return best
}
