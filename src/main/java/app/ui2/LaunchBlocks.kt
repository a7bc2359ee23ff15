package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.state.CommitRef
import app.state.FileTreeHolder
import kotlin.coroutines.Continuation

/** Copies [source2] into [target2], then raises [flag], off the main thread. */
class StateCopyLambda(
    val source1: v0.y0_2<Any?>,
    val target2: v0.y0_2<Any?>,
    val source2: v0.y0_2<Any?>,
    val flag: v0.y0_2<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        target2.value = source2.value
        flag.value = true
    }
}

/** Empties [holder]'s list, hands it to [content] with [kind], then shows it through [visibleState]. */
class ResetAndLaunchBlock(
    val content: sb.p_2,
    val holder: FileTreeHolder<Any?>,
    val visibleState: v0.y0_2<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.list().clear()
        content.invoke(holder.list(), kind)
        visibleState.value = true
    }
}

/** Sets [toggleState] to [flag] once launched. */
class StateLaunchTask(
    val stateRef: CommitRef<Any?>,
    val context: Context,
    val toggleState: MutableState<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
    val flag: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        toggleState.value = flag
    }
}

/** Flips the flag [stateRef] holds. */
class ToggleLaunchTask(
    val context: Context,
    val stateRef: CommitRef<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        stateRef.value = stateRef.value != true
    }
}
