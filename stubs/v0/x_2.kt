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
    fun s(value: Any?, setter: Any?, composer: q_2) = composer.b(value, setter)

    @JvmStatic
    fun v(flags: Int): Int = flags

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(block: Any?): Flow<Any?> = snapshotFlow { (block as () -> Any?)() }
}
