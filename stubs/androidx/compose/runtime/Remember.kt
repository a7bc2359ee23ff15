// Stands in for androidx.compose.runtime's remember: a slot of the current composer, keyed by group path.
package androidx.compose.runtime

@Composable
inline fun <T> remember(crossinline calculation: () -> T): T = rememberKeyed(false) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: () -> T): T {
    val composer = currentComposer
    return rememberKeyed(composer.changed(key1)) { calculation() }
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: () -> T): T {
    val composer = currentComposer
    val changed = composer.changed(key1) or composer.changed(key2)
    return rememberKeyed(changed) { calculation() }
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: () -> T): T {
    val composer = currentComposer
    val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    return rememberKeyed(changed) { calculation() }
}

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: () -> T): T {
    val composer = currentComposer
    var changed = false
    for (key in keys) changed = changed or composer.changed(key)
    return rememberKeyed(changed) { calculation() }
}

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal inline fun <T> rememberKeyed(invalid: Boolean, calculation: () -> T): T {
    val composer = currentComposer
    val stored = composer.rememberedValue()
    if (invalid || stored === Composer.Empty) {
        val value = calculation()
        composer.updateRememberedValue(value)
        return value
    }
    return stored as T
}

/** Told when a remembered value enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}
