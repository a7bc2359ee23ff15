// Stands in for androidx.compose.foundation.layout.PaddingValues.
package z

import androidx.compose.foundation.layout.PaddingValues

interface w0_2 : PaddingValues
