// Stands in for androidx.compose.foundation.gestures.ContentInViewNode under its machine name: t its pending
// bring-into-view requests, r its scrolling logic, y_3 and v its running flags.
package w

open class h {
    @JvmField val t = Requests()
    @JvmField val r = Scroller()
    @JvmField var y_3 = false
    @JvmField var v = false

    class Requests {
        private val pending = ArrayList<Any?>()

        /** Resumes every pending request. */
        fun b() = pending.clear()

        /** Cancels every pending request with [cause]. */
        fun a(cause: Throwable?) = pending.clear()
    }

    class Scroller {
        /** scroll(priority, block) as a suspend call: runs block once, in no scroll scope. */
        @Suppress("UNCHECKED_CAST")
        suspend fun e(priority: u.v0_2, block: Any?): Any? = (block as suspend (Any?) -> Any?).invoke(null)
    }
}
