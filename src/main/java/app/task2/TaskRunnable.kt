/*
 * Runs the action at index in the shared list, sets the pager to mode, then launches a
 * CompletionTask in scope.
 */
package app.task2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.CompletionTask

class TaskRunnable(
	val st: MutableState<Boolean>,
	val actions: Ref.ObjectRef<List<() -> Unit>>,
	val index: Int,
	val pager: MutableIntState,
	val mode: Int,
	val scope: CoroutineScope,
	val completionState: r0.k1_2
) : () -> Unit {
	override fun invoke() {
		val pager = this.pager
		val mode = this.mode
		val scope = this.scope
		// With the pager at 0 and mode 2, st becomes true; if the pager is already 2, st is left
		// alone.
		if (mode == 2 && pager.intValue != 2) {
			st.value = true
		}
		// The list is read when invoked, so replacing actions.element changes which action runs.
		actions.element[index].invoke()
		pager.intValue = mode
		scope.launch(block = CompletionTask(completionState))
	}
}
