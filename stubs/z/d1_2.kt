// Stands in for androidx.compose.foundation.layout.RowScope.
package z

import androidx.compose.foundation.layout.RowScope

interface d1_2 : RowScope
