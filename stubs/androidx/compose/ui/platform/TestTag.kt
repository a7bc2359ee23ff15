// Stands in for androidx.compose.ui.platform.testTag: the tag is carried on the modifier.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

fun Modifier.testTag(tag: String): Modifier = this then ValueElement("testTag", tag)
