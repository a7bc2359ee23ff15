// Stands in for okio's Buffer as OkHttp's host code writes an address into it; hands on to okio.Buffer.
package buffer

import java.nio.charset.Charset

class AddressBuilder {
    private val buffer = okio.Buffer()

    val size: Long get() = buffer.size

    fun appendByte(b: Int) {
        buffer.writeByte(b)
    }

    fun appendHex(v: Int) {
        buffer.writeHexadecimalUnsignedLong(v.toLong())
    }

    fun readText(byteCount: Long, charset: Charset): String = buffer.readString(byteCount, charset)
}
