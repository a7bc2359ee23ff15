// Stands in for androidx.compose.ui.input.nestedscroll: a connection is carried, nothing scrolls.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

interface NestedScrollConnection

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: Any? = null): Modifier =
    this then ValueElement("nestedScroll", connection)
