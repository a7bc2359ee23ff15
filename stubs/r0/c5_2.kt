// Stands in for androidx.compose.material3.SheetState under its machine name.
package r0

open class c5_2(initialValue: d5_2 = d5_2.Hidden, skipPartiallyExpanded: Boolean = false) :
    androidx.compose.material3.SheetState(initialValue, skipPartiallyExpanded)
