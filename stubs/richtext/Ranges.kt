// Stands in for Compose's packing of a text range: start in the high 32 bits, end in the low.
package richtext

object Ranges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = r2.e0_2.b(start, end)
}
