// Stands in for androidx.compose.runtime.MutableState.
package v0

import androidx.compose.runtime.MutableState

interface y0_2<T> : MutableState<T>, m2_2<T>
