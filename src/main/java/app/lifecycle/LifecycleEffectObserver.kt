/*
 * Ties a disposable to the started span: ON_START stores the factory's result in the shared
 * holder, ON_STOP disposes it and clears the holder, and other events do nothing.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.task.Disposable
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
	val input: ViewModelStoreHolder,
	val valueHolder: Ref.ObjectRef<Disposable?>,
	val factory: (ViewModelStoreHolder) -> Disposable?
) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_START -> {
				this.valueHolder.element = this.factory.invoke(this.input)
			}

			Lifecycle.Event.ON_STOP -> {
				val tmp = this.valueHolder.element
				tmp?.dispose()
				// Clearing the holder keeps a later ON_STOP from disposing the same object twice.
				this.valueHolder.element = null
			}

			else -> {}
		}
	}
}
