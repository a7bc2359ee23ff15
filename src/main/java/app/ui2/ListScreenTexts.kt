package app.ui2

import androidx.compose.material3.HorizontalDivider

/** The line under the list screen's choice list. */
object ListScreenTexts {
    @JvmField
    val footer = d1.i_2({ _: Any?, _: Any? -> HorizontalDivider() }, false, 1905745021)
}
