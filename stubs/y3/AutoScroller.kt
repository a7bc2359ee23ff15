// Stands in for androidx.core's ListViewAutoScrollHelper as its animation step uses it.
package y3

import android.widget.ListView

class AutoScroller(@JvmField val listView: ListView) {
    @JvmField val target: ListView = listView
    @JvmField val scroller = ScrollRamp()
    @JvmField var animating = false
    @JvmField var needsReset = false
    @JvmField var needsCancel = false

    fun shouldAnimate(): Boolean = listView.canScrollList(if (scroller.targetVelocityY < 0) -1 else 1)
}
