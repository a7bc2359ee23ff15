// Stands in for androidx.compose.material3.DrawerState under its machine name.
package r0

open class k1_2(initialValue: androidx.compose.material3.DrawerValue) : androidx.compose.material3.DrawerState(initialValue)
