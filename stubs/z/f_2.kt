// Stands in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package z

import androidx.compose.foundation.layout.Arrangement

interface f_2 : Arrangement.HorizontalOrVertical, b_2, h
