/*
 * A continuation frame for LifecycleAwait.await. On resume, it stores the result, sets the sign
 * bit of label to mark this as a resumption, and calls await again with itself. owner and ref are
 * mutable slots that start null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package util.image

import androidx.lifecycle.j0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.e0_2
import lifecycle.LifecycleAwait

class ContinuationState(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var label: Int = 0
    // non-null inline type, so the raw result is stored (null until resumed)
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var owner: j0_2? = null
    @JvmField
    var ref: e0_2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return LifecycleAwait.await(null, this)
    }
}
