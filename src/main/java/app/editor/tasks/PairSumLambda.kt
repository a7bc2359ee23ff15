package app.editor.tasks

import b0.c0_2
import kotlin.jvm.internal.Lambda
import v0.d1_2

/**
 * Both arguments come in untyped; only the second is read, and it must be a c0_2.
 */
class PairSumLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    // Saves the two int values held by the state's position as a list.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val values = arrayOfNulls<Int?>(2)
        // The first argument is never read, so any value is accepted there.
        val state = p2 as c0_2
        values[0] = (state.d.b as d1_2).j()
        values[1] = (state.d.c as d1_2).j()
        return ub.a_2.I(values)
    }

    companion object {
        @JvmField
        val INSTANCE = PairSumLambda(2)
    }
}
