// Stands in for Compose's MotionDurationScale key.
package platform

import kotlin.coroutines.CoroutineContext

class FramePolicy : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = KEY

    companion object {
        @JvmField
        val KEY = object : CoroutineContext.Key<FramePolicy> {}
    }
}
