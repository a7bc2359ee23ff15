// Stands in for androidx.compose.foundation.text.selection: the containers compose their content as is.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable

typealias TextSelectionColors = l0.t1_2

@Composable
fun SelectionContainer(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, content: @Composable () -> Unit) = invokeComposable(content)

@Composable
fun DisableSelection(content: @Composable () -> Unit) = invokeComposable(content)
