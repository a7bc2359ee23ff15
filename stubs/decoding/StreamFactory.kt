// Stands in for kotlinx-serialization-json's ReaderJsonLexer: reads the stream's text through the buffer.
package decoding

import java.io.InputStreamReader
import org.eclipse.tm4e.core.internal.grammar.i_2

class StreamReader(@JvmField val text: String) {
    /** Json.decodeFromString, which the decoder hands on to, already rejects trailing content. */
    fun expectEndOfInput() {
    }

    fun release() {
    }
}

object StreamFactory {
    @JvmStatic
    fun create(format: serialization.Json, reader: i_2, buffer: CharArray): StreamReader {
        val text = StringBuilder()
        val r = InputStreamReader(reader.d as java.io.InputStream, Charsets.UTF_8)
        var n = r.read(buffer)
        while (n >= 0) {
            text.appendRange(buffer, 0, n)
            n = r.read(buffer)
        }
        return StreamReader(text.toString())
    }
}
