// Stands in for androidx.compose.material3.Scaffold: its slots stacked in a column.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ScaffoldPadding
import androidx.compose.foundation.layout.StackPolicy
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Lays out a Scaffold's slots: top bar, content, bottom bar, button, snackbar. */
fun scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, content: Any?) {
    val composer = v0.q_2.current()
    layoutNode(StackPolicy(false, null, null), modifier as? Modifier, "Scaffold") {
        if (topBar != null) composer.group("topBar") { invokeComposable(topBar) }
        // Content gets a ScaffoldPadding() built without measuring the bars, and the button and
        // snackbar follow below rather than floating over content.
        if (content != null) composer.group("content") { invokeComposable(content, ScaffoldPadding()) }
        if (bottomBar != null) composer.group("bottomBar") { invokeComposable(bottomBar) }
        if (floatingActionButton != null) composer.group("fab") { invokeComposable(floatingActionButton) }
        if (snackbarHost != null) composer.group("snackbar") { invokeComposable(snackbarHost) }
    }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    containerColor: Any? = null,
    contentColor: Any? = null,
    contentWindowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) = scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content)
