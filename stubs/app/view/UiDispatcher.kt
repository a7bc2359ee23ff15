// Stands in for Compose UI's AndroidUiDispatcher: runs work on the thread's handler, with a frame clock.
package app.view

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.DefaultFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class UiDispatcher(@JvmField val choreographer: Choreographer, @JvmField val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val clock: MonotonicFrameClock = DefaultFrameClock

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object
}
