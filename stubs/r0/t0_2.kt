// Stands in for androidx.compose.material3's LocalColorScheme (a).
package r0

object t0_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf { r0_2.light() }
}
