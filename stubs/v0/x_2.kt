// Stands in for Compose runtime's top-level helpers: n mutableStateOf, s Updater.set,
// v updateChangedFlags, t snapshotFlow.
package v0

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object x_2 {
    @JvmStatic
    fun <T> n(value: T): y0_2<T> = SnapshotMutableStateImpl(value)

    @JvmStatic
    fun <T> mutableStateOf(value: T): y0_2<T> = n(value)

    @JvmStatic
    fun s(value: Any?, setter: Any?, composer: androidx.compose.runtime.Composer) = (composer as q_2).b(value, setter)

    @JvmStatic
    fun set(value: Any?, setter: Any?, composer: androidx.compose.runtime.Composer) = (composer as q_2).b(value, setter)

    @JvmStatic
    fun write(value: Any?, setter: Any?, composer: androidx.compose.runtime.Composer) = (composer as q_2).b(value, setter)

    @JvmStatic
    fun <T> of(value: T): y0_2<T> = n(value)

    @JvmStatic
    fun currentKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash

    /**
     * Returns the flags unchanged, as do changedFlags and updateChangedFlags below; Compose's
     * updateChangedFlags can rewrite the changed bits.
     */
    @JvmStatic
    fun v(flags: Int): Int = flags

    @JvmStatic
    fun changedFlags(flags: Int): Int = flags

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(block: Any?): Flow<Any?> = snapshotFlow { (block as () -> Any?)() }
}
