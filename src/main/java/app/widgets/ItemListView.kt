package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A single-choice list: one row per item; tapping a row makes its index the chosen one. */
object ItemListView {
    @JvmStatic
    fun render(items: List<*>, indexState: v0.d1_2, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        Column(modifier as? Modifier ?: Modifier) {
            items.forEachIndexed { i, item ->
                Row(Modifier.clickable { indexState.intValue = i }) {
                    RadioButton(selected = indexState.intValue == i, onClick = { indexState.intValue = i })
                    Text(item.toString())
                }
            }
        }
    }
}
