/*
 * Runs one of several deferred jobs, picked by variant and acting on target, which each branch
 * casts to its own type, so a mismatched pair fails with ClassCastException. Some branches re-send
 * a view's last motion event or refresh a list's hover state, show the soft keyboard, open a
 * toolbar's overflow menu or reassign a TextView's text. Variant 6 drives list auto-scrolling one
 * frame at a time by reposting itself. Any other variant drains a TaskScheduler's queue.
 */
package app.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Field
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import n.HoverListView
import n.MenuPresenter
import app.ui.util2.TaskLogging
import org.eclipse.tm4e.core.internal.grammar.i_2
import u3.ViewCompatBridge
import y3.AutoScroller
import y3.ScrollRamp
import yc.ScheduledTask
import yc.TaskScheduler

public class DeferredRunnable(
    public val target: Any?,
    public val variant: Int,
) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                // Re-sends the last motion event of the view as a move or hover move.
                val view = target as HostView
                // Removing this runnable first drops any copy still queued, so at most one re-send
                // stays pending for the view.
                view.removeCallbacks(this)
                val lastEvent = view.lastMotionEvent
                if (lastEvent != null) {
                    val wasMouseEvent = lastEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val actionMasked = lastEvent.actionMasked
                    // Mouse pointers stop re-sending once they leave or lift, and touch stops only
                    // on lift; for example, a mouse HOVER_EXIT is not re-sent, but a touch MOVE
                    // is.
                    val resend = if (wasMouseEvent) {
                        actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP
                    } else {
                        actionMasked != MotionEvent.ACTION_UP
                    }
                    if (resend) {
                        // Hover enter and hover move are re-sent as HOVER_MOVE, and any other kept
                        // action, such as DOWN or MOVE, becomes MOVE.
                        val newAction = if (actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER) {
                            MotionEvent.ACTION_MOVE
                        } else {
                            MotionEvent.ACTION_HOVER_MOVE
                        }
                        view.sendSimulatedEvent(lastEvent, newAction, view.resendEventTime, false)
                    }
                }
            }
            1 -> {
                val listView = target as HoverListView
                listView.pendingHoverRunnable = null
                listView.drawableStateChanged()
            }
            2 -> {
                val autoComplete = target as SearchAutoComplete
                // The keyboard is shown only while a request is pending, and clearing the flag
                // means one request shows it once.
                if (autoComplete.mHasPendingShowSoftInputRequest) {
                    (autoComplete.context.getSystemService("input_method") as InputMethodManager).showSoftInput(autoComplete, 0)
                    autoComplete.mHasPendingShowSoftInputRequest = false
                }
            }
            3 -> {
                val menuView: ActionMenuView? = (target as Toolbar).mMenuView
                if (menuView != null) {
                    val presenter: MenuPresenter? = menuView.mPresenter
                    if (presenter != null) {
                        presenter.showOverflowMenu()
                    }
                }
            }
            4 -> {
                // This variant and the next assign a TextView's current text back to it, which
                // runs its setText path again without changing the content.
                val textView = (target as i_2).e as TextView
                textView.text = textView.text
            }
            5 -> {
                val textView = target as TextView
                textView.text = textView.text
            }
            6 -> {
                // One animation step of list auto-scrolling.
                val helper = target as AutoScroller
                val listView = helper.target
                val scroller: ScrollRamp = helper.scroller
                if (helper.animating) {
                    // A reset restarts the ramp at the current time with stopTime -1, meaning no
                    // stop has been requested.
                    if (helper.needsReset) {
                        helper.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.deltaTime = now
                        scroller.stopValue = 0.5f
                    }
                    // Animation ends once a requested stop's ramp-down time has passed, or as soon
                    // as shouldAnimate returns false, and the callback is then not reposted.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
                        helper.animating = false
                    } else {
                        // A one-time ACTION_CANCEL at 0,0 tells the list to drop the touch gesture
                        // in progress before auto-scrolling moves it.
                        if (helper.needsCancel) {
                            helper.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            listView.onTouchEvent(event)
                            event.recycle()
                        }
                        // A deltaTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.valueAt(currentTime)
                        val elapsed = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // for example, 16 ms elapsed, v = 0.25 and targetVelocityY 2 give 16 ×
                        // 0.75 × 2 = 24 px.
                        val deltaY = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
                        helper.listView.scrollListBy(deltaY)
                        val reflectedField: Field? = ViewCompatBridge.cachedField
                        // Reposting for the next animation frame keeps the scroll going until the
                        // stop check above ends it.
                        listView.postOnAnimation(this)
                    }
                }
            }
            else -> {
                // Runs queued tasks until none is left, logging timings when enabled.
                while (true) {
                    val runner = target as TaskScheduler
                    // The scheduler's lock is held only while the next task is picked, and the
                    // task then runs unlocked; a null task ends the loop and this runnable.
                    val task: ScheduledTask = synchronized(runner) {
                        runner.nextTaskToRun()
                    } ?: return
                    val queue = task.queue!!
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val startNanos: Long
                    if (loggable) {
                        startNanos = System.nanoTime()
                        TaskLogging.log(task, queue, "starting")
                    } else {
                        startNanos = -1L
                    }
                    try {
                        TaskScheduler.runTask(runner, task)
                    } catch (e: Throwable) {
                        try {
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                TaskLogging.log(task, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos))
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogging.log(task, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos))
                    }
                }
            }
        }
    }
}
