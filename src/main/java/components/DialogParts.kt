package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.ComposeWidgets

/** The dialog bodies' rows, in compiled form. */
object DialogParts {
    /** A checkbox labelled [label] bound to [state] (a Boolean), as [ComposeWidgets.checkBoxWithText]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CheckboxItem(label: String, state: MutableState<*>, enabled: Boolean, height: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        ComposeWidgets.checkBoxWithText(label, state as MutableState<Boolean>, enabled, height, onChange, composer, changed, defaults)

    /** [content] with some room around it. */
    @JvmStatic
    fun PaddedItem(modifier: Any?, content: Any?, composer: Composer, changed: Int) {
        Box((modifier as? Modifier ?: Modifier).padding(5.dp)) { invokeComposable(content) }
    }

    /** A dialog's header: its [content] in a column. */
    @JvmStatic
    fun HeaderItem(modifier: Any?, title: Any?, icon: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier as? Modifier ?: Modifier) { invokeComposable(content) }
    }

    /** A dialog body's column, as [ComposeWidgets.contentColumn]. */
    @JvmStatic
    fun ScrollColumn(content: Any?, composer: Composer, changed: Int) = ComposeWidgets.contentColumn(content, composer, changed)
}
