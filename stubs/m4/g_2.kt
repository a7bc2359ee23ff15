// Stands in for androidx.navigation.NavigatorState: a the lock, b the back stack it publishes.
package m4

open class g_2 {
    @JvmField val a = java.util.concurrent.locks.ReentrantLock()
    @JvmField val b = kotlinx.coroutines.flow.MutableStateFlow<List<androidx.navigation.NavBackStackEntry>>(emptyList())
}
