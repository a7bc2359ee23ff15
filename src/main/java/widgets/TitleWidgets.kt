package widgets

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer

object TitleWidgets {
    /** The title while filtering: a field editing the filter [keyword] (a text field value). */
    @JvmStatic
    fun filterModeTitle(
        keyword: r8.b_2<Any?>, focused: Boolean, modifier: Any?, readOnly: Boolean, singleLine: Boolean, label: Any?,
        placeholder: Any?, showClear: Boolean, onSubmit: Any?, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val value = keyword.value as? w2.w_2 ?: w2.w_2(keyword.value?.toString().orEmpty())
        TextField(value = value, onValueChange = { keyword.value = it })
    }
}
