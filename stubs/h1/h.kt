// Stands in for androidx.compose.ui.Alignment.Horizontal as the compiled files type it.
package h1

import androidx.compose.ui.Alignment

interface h : Alignment.Horizontal
