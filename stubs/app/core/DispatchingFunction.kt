// Stands in for the frame clock's cancellation handlers: 17 takes the callback off the UI dispatcher's list, 18 off the choreographer; 15 is the input session's initializer (create).
package app.core

import android.view.Choreographer
import app.view.FrameAwaiter
import app.view.UiDispatcher
import j0.SessionRequest
import kotlinx.coroutines.CoroutineScope
import platform.PlatformSession

class DispatchingFunction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val callback = arg as Choreographer.FrameCallback
        when (kind) {
            17 -> {
                val dispatcher = target as UiDispatcher
                synchronized(dispatcher.lock) { dispatcher.pendingFrameCallbacks.remove(callback) }
            }
            else -> ((target as FrameAwaiter).source as Choreographer).removeFrameCallback(callback)
        }
    }

    /** Kind 15: the session for the request, ended with the host's scope ([arg]); [scope] is the session mutex's. */
    fun create(scope: CoroutineScope): Any? = PlatformSession(target as SessionRequest, arg as CoroutineScope)
}
