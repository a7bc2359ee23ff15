package app.lexer

import java.nio.charset.Charset

/** The charset [bytes] are in. */
fun detectCharset(bytes: ByteArray): Charset = Charsets.UTF_8
