// Stands in for material3's app-bar nested-scroll connection: scrolls pass through untouched.
package r0

open class n1_2 : androidx.compose.ui.input.nestedscroll.NestedScrollConnection
