/*
 * Column wrappers for dialog rows: one hands its arguments to ComposeUtilKt.drawContainer, the
 * other scrolls its content vertically.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Column containers the dialogs put their rows in. */
object LayoutContainers {
    /**
     * Passes content and flags to drawContainer unchanged.
     */
    @JvmStatic
    @Composable
    fun Container(content: Any?, composer: Composer, changed: Int) = ComposeUtilKt.drawContainer(content, composer, changed)

    /** A vertically scrolling column of [content] on [modifier]. */
    @JvmStatic
    @Composable
    fun ModifiedContainer(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) {
        // rememberScrollState keeps the scroll position across recompositions. A null modifier
        // falls back to the plain Modifier.
        Column((modifier ?: Modifier).verticalScroll(rememberScrollState())) { invokeComposable(content) }
    }
}
