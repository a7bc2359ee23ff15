// Stands in for androidx.compose.ui.text.font.FontStyle: 0 normal, 1 italic.
package v2

class o_2(@JvmField val a: Int) {
    val value: Int get() = a
    override fun equals(other: Any?): Boolean = other is o_2 && other.a == a
    override fun hashCode(): Int = a
    /**
     * Other values print Normal, not Compose's Invalid.
     */
    override fun toString(): String = if (a == 1) "Italic" else "Normal"

    companion object {
        val Normal = o_2(0)
        val Italic = o_2(1)
    }
}
