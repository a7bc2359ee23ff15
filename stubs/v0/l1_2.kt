// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap.
package v0

import androidx.compose.runtime.CompositionLocalMap

interface l1_2 : CompositionLocalMap
