package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** A list's filter field in the top bar, editing the keyword holder, then the content given (its options). */
object FilterBar {
    @JvmStatic
    fun render(
        keyword: r8.b_2<Any?>, focused: Boolean, modifier: Any?, readOnly: Boolean, singleLine: Boolean, label: Any?,
        content: Any?, showClear: Boolean, onSubmit: Any?, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        widgets.TitleWidgets.filterModeTitle(keyword, focused, modifier, readOnly, singleLine, label, null, showClear, onSubmit, trailing, composer, changed, defaults)
        if (content != null) invokeComposable(content)
    }
}
