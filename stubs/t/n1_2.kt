// Stands in for androidx.compose.animation.core.Transition under its machine name: l its total duration in nanoseconds.
package t

open class n1_2 {
    @JvmField val l = androidx.compose.runtime.mutableStateOf<Long>(0L)
}
