// Stands in for androidx.compose.material3's LocalContentColor (a), whose value is a boxed colour.
package r0

object z0_2 {
    @JvmField val a = androidx.compose.runtime.compositionLocalOf { o1.s_2(o1.s_2.b) }
}
