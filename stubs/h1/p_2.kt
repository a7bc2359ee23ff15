// Stands in for androidx.compose.ui.Modifier.Element.
package h1

import androidx.compose.ui.Modifier

interface p_2 : Modifier.Element
