// Stands in for androidx.activity.BackEventCompat: a back gesture's touch point, progress and edge.
package androidx.activity

class BackEventCompat(
    val touchX: Float,
    val touchY: Float,
    val progress: Float,
    val swipeEdge: Int,
) {
    companion object {
        const val EDGE_LEFT = 0
        const val EDGE_RIGHT = 1
        const val EDGE_NONE = 2
    }
}
