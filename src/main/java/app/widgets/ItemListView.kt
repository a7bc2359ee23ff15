package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.IndexedInvoker

/** A single-choice list: one row per item; a row's radio button makes its index the chosen one. */
object ItemListView {
    @JvmStatic
    fun render(items: List<*>, indexState: v0.d1_2, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier as? Modifier ?: Modifier) {
            items.forEachIndexed { i, item ->
                Row {
                    RadioButton(indexState.intValue == i, IndexedInvoker(i, 2, indexState)::invoke)
                    Text(item.toString())
                }
            }
        }
    }
}
