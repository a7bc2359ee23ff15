// Stands in for Compose's DpSize unpacking: width in the high 32 bits, height in the low.
package unit

object PackedSize {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
