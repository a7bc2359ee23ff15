/*
 * Holds the suspended state of RepoSyncer.fetchRepo. On resumption, invokeSuspend stores the
 * result and calls fetchRepo again with this object. The L$, Z$ and I$ fields are public for
 * fetchRepo to fill and read, and this class itself only sets result and label. The Suppress list
 * is what lets the file extend the internal ContinuationImpl class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.sync2

import app.data.repository.RepoRepository as RepoSyncer
import com.github.veldevik.core.Repository
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepoFetchContinuation(
    @JvmField val `this$0`: RepoSyncer,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField var `L$0`: String? = null
    @JvmField var `L$1`: String? = null
    @JvmField var `L$2`: String? = null
    @JvmField var `L$3`: String? = null
    @JvmField var `L$4`: String? = null
    @JvmField var `L$5`: List<*>? = null
    @JvmField var `L$6`: kotlin.jvm.internal.c0_2? = null
    @JvmField var `L$7`: kotlin.jvm.internal.c0_2? = null
    @JvmField var `L$8`: kotlin.jvm.internal.c0_2? = null
    @JvmField var `L$9`: kotlin.jvm.internal.c0_2? = null
    @JvmField var `L$10`: Any? = null
    @JvmField var `L$11`: Repository? = null
    @JvmField var `Z$0`: Boolean = false
    @JvmField var `I$0`: Int = 0
    @JvmField var `I$1`: Int = 0
    @JvmField var `I$2`: Int = 0
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the low bits, so a label of 2 becomes -2147483646, which
        // lets fetchRepo tell a resumption from a first call.
        this.label = this.label or Int.MIN_VALUE
        // Returns fetchRepo's own result to the coroutine machinery, which may be the suspension
        // marker.
        return this.`this$0`.fetchRepo(null, false, null, null, null, null, this)
    }
}
