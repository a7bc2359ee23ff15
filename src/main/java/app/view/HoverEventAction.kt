/*
 * Lambda on a HostView: variant 0 schedules a re-send of the view's last hover event, and any
 * other variant returns HostView.provideValue for the view.
 */
package app.view

import android.os.SystemClock
import android.view.MotionEvent

public class HoverEventAction(
    public val receiver: HostView,
    public val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // Schedules a re-send of the last hover event.
                val lastEvent = receiver.lastMotionEvent
                if (lastEvent != null) {
                    val actionMasked = lastEvent.actionMasked
                    // Only hover move or hover enter is re-sent, and the resend time is set to now
                    // before the post.
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        receiver.resendEventTime = SystemClock.uptimeMillis()
                        receiver.post(receiver.resendEventRunnable)
                    }
                }
                return Unit
            }
            else -> return HostView.provideValue(receiver)
        }
    }
}
