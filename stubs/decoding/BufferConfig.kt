// Stands in for kotlinx-serialization-json's char array pool: a buffer of the asked size.
package decoding

object BufferConfig {
    @JvmStatic
    fun take(size: Int): CharArray = CharArray(size)
}
