package app.common

import androidx.compose.runtime.MutableState
import java.util.UUID

object StateUtil {
    /** Gives a page's refresh state a new value, so the page loads again. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun triggerRefresh(state: MutableState<*>) {
        (state as MutableState<Any?>).value = UUID.randomUUID().toString()
    }
}
