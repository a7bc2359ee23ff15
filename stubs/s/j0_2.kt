// Stands in for androidx.compose.animation's AnimatedVisibility scope: a.c tells whether the exit finished.
package s

class j0_2(@JvmField val a: Flag) {
    class Flag(@JvmField var c: Boolean)
}
