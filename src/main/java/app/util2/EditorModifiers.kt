package app.util2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags an editor row's parts with its line index, so the row of a line can be found. */
fun lineTag(modifier: Modifier, index: Int): Modifier = modifier.testTag("line_$index")

/** The editor's padding, scrolled by [scrollState]. */
fun scrollPadding(padding: PaddingValues, scrollState: ScrollState): Modifier =
    Modifier.padding(padding).verticalScroll(scrollState)
