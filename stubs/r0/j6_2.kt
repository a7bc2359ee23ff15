// Stands in for androidx.compose.material3's LocalTypography (a).
package r0

object j6_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf { i6_2() }
}
