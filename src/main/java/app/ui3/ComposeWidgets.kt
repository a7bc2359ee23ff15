/*
 * Gives three of ComposeUtilKt's widgets the names some callers use. Each forwards every argument
 * unchanged, so drawing and defaults handling stay in one place.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The widget kit under the names some callers give it (see ComposeUtilKt). */
object ComposeWidgets {
    @JvmStatic
    @Composable
    fun contentColumn(content: Any?, composer: Composer, changed: Int) = ComposeUtilKt.drawContainer(content, composer, changed)

    /**
     * Show draws a plain Row on the modifier, so content gets the row's default arrangement and
     * alignment.
     */
    @JvmStatic
    @Composable
    fun menuBox(modifier: Any?, arrangement: Any?, alignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtilKt.Show(modifier, arrangement, alignment, content, composer, changed, defaults)

    /**
     * Through LabeledCheckBox, bit 4 of defaults keeps the box enabled even when enabledFlag is
     * false.
     */
    @JvmStatic
    @Composable
    fun checkBoxWithText(label: String, state: MutableState<Boolean>, enabledFlag: Boolean, height: Float, onChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtilKt.LabeledCheckBox(label, state, enabledFlag, height, onChange, composer, changed, defaults)
}
