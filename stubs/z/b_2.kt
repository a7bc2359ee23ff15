// Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package z

import androidx.compose.foundation.layout.Arrangement

interface b_2 : Arrangement.Horizontal
