package app.lexer

import org.junit.Assert.assertEquals
import org.junit.Test

class CharsetDetectorTest {
    @Test
    fun utf8FirstThenAModelThatTakesTheBytesElseLatin1() {
        assertEquals(Charsets.UTF_8, detectCharset("编码 text".toByteArray()))
        // 0x81 0x40 starts a two-byte character only GB18030 has.
        assertEquals(charset("GB18030"), detectCharset("丂编码".toByteArray(charset("GB18030"))))
        assertEquals(Charsets.ISO_8859_1, detectCharset(byteArrayOf(0x41, 0xFF.toByte(), 0x42)))
        // GB18030's state machine takes these bytes too, but each of its characters sits inside a Latin word
        assertEquals(Charsets.ISO_8859_1, detectCharset("Grüße aus Köln für dich".toByteArray(Charsets.ISO_8859_1)))
    }
}
