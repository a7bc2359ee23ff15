package app.components

import androidx.compose.runtime.Composer

/** A list's filter field in the top bar, editing the keyword holder. */
object FilterBar {
    @JvmStatic
    fun render(
        keyword: r8.b_2<Any?>, focused: Boolean, modifier: Any?, readOnly: Boolean, singleLine: Boolean, label: Any?,
        content: Any?, showClear: Boolean, onSubmit: Any?, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = widgets.TitleWidgets.filterModeTitle(keyword, focused, modifier, readOnly, singleLine, label, content, showClear, onSubmit, trailing, composer, changed, defaults)
}
