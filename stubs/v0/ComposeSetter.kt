// Stands in for the runtime helpers v0.x_2 under the readable name some Java files import:
// of mutableStateOf, set Updater.set, v/changedFlags updateChangedFlags.
package v0

object ComposeSetter {
    @JvmStatic fun <T> of(value: T): y0_2<T> = x_2.n(value)
    @JvmStatic fun <T> stateOf(value: T): y0_2<T> = x_2.n(value)
    @JvmStatic fun set(value: Any?, setter: Any?, composer: androidx.compose.runtime.Composer) = x_2.s(value, setter, composer)
    @JvmStatic fun v(flags: Int): Int = flags
    @JvmStatic fun changedFlags(flags: Int): Int = flags
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
}
