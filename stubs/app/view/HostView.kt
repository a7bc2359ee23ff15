// Stands in for Compose UI's AndroidComposeView as its hover re-send uses it: the last motion event and the re-send runnable.
package app.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

open class HostView(context: Context) : FrameLayout(context) {
    @JvmField var lastMotionEvent: MotionEvent? = null
    @JvmField var resendEventTime = 0L

    @JvmField val resendEventRunnable = DeferredRunnable(this, 0)

    /** Dispatches a copy of [event] with [action] at [eventTime]. */
    fun sendSimulatedEvent(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val copy = MotionEvent.obtain(event.downTime, eventTime, action, event.x, event.y, event.metaState)
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) dispatchGenericMotionEvent(copy) else dispatchTouchEvent(copy)
        copy.recycle()
    }

    companion object {
        /** The view's value for a provider the stand-in doesn't model: none. */
        @JvmStatic
        fun provideValue(view: HostView): Any? = null
    }
}
