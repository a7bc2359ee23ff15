// Stands in for androidx.compose.foundation.layout.Arrangement.Vertical.
package z

import androidx.compose.foundation.layout.Arrangement

interface h : Arrangement.Vertical
