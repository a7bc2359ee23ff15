// Stands in for androidx.compose.runtime.Composer, implemented by v0.q_2.
package androidx.compose.runtime

interface Composer {
    val inserting: Boolean
    val skipping: Boolean
    val compoundKeyHash: Int
    val compositeKeyHashCode: Long
    val currentCompositionLocalMap: CompositionLocalMap

    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    fun skipToGroupEnd()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)
    fun <T> consume(key: CompositionLocal<T>): T

    // The spellings some compiled files use for the same calls.
    fun end(isNode: Boolean)
    fun endGroup(isNode: Boolean) = end(isNode)
    fun isSkipping(): Boolean = skipping
    fun canSkip(): Boolean = skipping
    fun currentLocals(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun localMap(): CompositionLocalMap = currentCompositionLocalMap

    companion object {
        @JvmField
        val Empty: Any = v0.l_2.a
    }
}

/** The update scope that endRestartGroup returns; the whole content recomposes, so the block is kept only. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

val currentComposer: Composer
    get() = v0.q_2.current()

/** Calls a content lambda in either form: compiled (with composer and flags) or source (no composer). */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any?, vararg args: Any?) {
    val composer = v0.q_2.current()
    // A ComposableLambdaImpl answers every arity, so Kotlin's arity check can't tell its form.
    if (content is d1.i_2) {
        when (args.size) {
            0 -> content.invoke(composer, 1)
            1 -> content.invoke(args[0], composer, 1)
            else -> content.invoke(args[0], args[1], composer, 1)
        }
        return
    }
    when (args.size) {
        0 -> when (content) {
            is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(composer, 1)
            is Function0<*> -> content()
        }
        1 -> when (content) {
            is Function3<*, *, *, *> -> (content as (Any?, Any?, Any?) -> Any?)(args[0], composer, 1)
            is Function1<*, *> -> (content as (Any?) -> Any?)(args[0])
        }
        else -> when (content) {
            is Function4<*, *, *, *, *> -> (content as (Any?, Any?, Any?, Any?) -> Any?)(args[0], args[1], composer, 1)
            is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(args[0], args[1])
        }
    }
}
