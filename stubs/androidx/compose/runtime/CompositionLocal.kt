// Stands in for androidx.compose.runtime's composition locals: a default value and a stack of provided maps.
package androidx.compose.runtime

open class CompositionLocal<T>(@JvmField val defaultFactory: () -> T) {
    val current: T
        get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Unlike Compose, which leaves a value that is already provided in place, this always provides
     * the given value.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

open class ProvidedValue<T>(@JvmField val compositionLocal: CompositionLocal<T>, @JvmField val value: T)

/** The locals in force at a point of the composition. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): v0.n2_2<T> = v0.n2_2(defaultFactory)

/**
 * The policy argument is ignored here.
 */
fun <T> compositionLocalOf(policy: Any? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = v0.q_2.current()
    composer.pushLocals(values)
    invokeComposable(content)
    composer.popLocals()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    CompositionLocalProvider(*arrayOf(value), content = content)
}
