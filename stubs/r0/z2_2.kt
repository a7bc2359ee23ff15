// Stands in for material3's bottom sheet anchors builder: Hidden below the space, Expanded at the sheet's height.
package r0

class z2_2(private val maxHeight: Int, private val layoutSize: Long, private val sheetState: c5_2) : (s0.p_2) -> Unit {
    override fun invoke(anchors: s0.p_2) {
        val height = (layoutSize and 0xffffffffL).toInt()
        anchors.a[d5_2.Hidden] = maxHeight.toFloat()
        anchors.a[d5_2.Expanded] = maxOf(0, maxHeight - height).toFloat()
    }
}
