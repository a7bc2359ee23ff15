// Stands in for androidx.compose.foundation.layout.ColumnScope.
package z

import androidx.compose.foundation.layout.ColumnScope

interface s_2 : ColumnScope
