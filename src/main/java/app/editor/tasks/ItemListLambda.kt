/*
 * Performs one of four actions on its single argument, chosen by kind, using the stored int value.
 * Kind 0 takes a scope and appends up to two request objects, for items value and value plus one,
 * to the scope's list. Kinds 1 and 3 call O0(value) on the argument, and kind 2 returns whether a
 * View's id equals value.
 */
package app.editor.tasks

import android.view.View
import app.editor.tasks.c0_2
import app.ui.f1_2
import app.ui.m0
import app.ui.p0
import f1.s_2
import kotlin.jvm.internal.Lambda

class ItemListLambda(
    @JvmField val value: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The state argument is not stored; only value is kept, with kind 0.
     */
    constructor(state: c0_2, value: Int) : this(value, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as m0
                val snapshot = s_2.d()
                val observer = snapshot?.e()
                s_2.j(snapshot, s_2.g(snapshot), observer)
                // Queues requests for the two items starting at the stored index.
                for (i in 0 until 2) {
                    val itemIndex = value + i
                    val constraints = p0.a
                    val metrics = scope.b
                    val provider = metrics.c
                    // When the provider is null no request is added, so both iterations can add
                    // nothing.
                    if (provider != null) {
                        val requests = scope.a
                        val tracker = metrics.b
                        requests.add(f1_2(provider, itemIndex, constraints, tracker))
                    }
                }
                return Unit
            }
            1 -> return (p1 as m1.u_2).O0(value)
            2 -> return (p1 as View).id == value
            else -> return (p1 as m1.u_2).O0(value)
        }
    }
}
