// Stands in for androidx.compose.runtime.State.
package v0

import androidx.compose.runtime.State

interface m2_2<T> : State<T>
