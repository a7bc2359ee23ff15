// Stands in for androidx.compose.runtime.RememberObserver under its machine name.
package v0

import androidx.compose.runtime.RememberObserver

interface t1_2 : RememberObserver
