// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: callable in compiled form
// (with composer and flags) or in source form (the composer held by the stand-in).
package d1

import androidx.compose.runtime.invokeComposable

@Suppress("UNCHECKED_CAST")
class i_2(@JvmField var block: Any?, @JvmField val tracked: Boolean, @JvmField val key: Int) :
    sb.a_2, sb.l_2, sb.p_2, sb.q_2, sb.r_2, sb.s_2, app.lambda.ComposableLambda {

    constructor(key: Int, tracked: Boolean, block: Any?) : this(block, tracked, key)

    /**
     * This only swaps the block; Compose's ComposableLambdaImpl.update also invalidates the scopes
     * that read a tracked lambda when its block changes, so nothing recomposes here.
     */
    fun update(block: Any?) {
        this.block = block
    }

    override fun invoke(): Any? {
        invokeComposable(block)
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        invokeComposable(block, p1)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)

    // A block of more than one arity (sb.q_2 and sb.p_2) fails Kotlin's arity-checked cast.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        block.let { if (it is sb.q_2) it.invoke(p1, p2, p3) else (it as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)

    override fun invoke2(p1: Any?, p2: Any?, composer: Any?, changed: Int): Any? = invoke(p1, p2, composer, changed)

    override fun invoke3(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)

    override fun invoke4(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Any?, changed: Int): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, p4, composer, changed)

    override fun invoke5(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: Any?, changed: Int): Any? =
        (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, p4, p5, composer, changed)

    override fun invoke7(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, composer: Any?, changed: Int): Any? =
        (block as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, composer, changed)
}
