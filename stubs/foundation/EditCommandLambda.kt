// Stands in for Compose foundation's text-input edit-command callback (readable name EditCommandLambda); carried, never run here.
package foundation

import kotlin.jvm.internal.Lambda

class EditCommandLambda(
    @JvmField val processor: Any?,
    @JvmField val onValueChange: Any?,
    @JvmField val session: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
