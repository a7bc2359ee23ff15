package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The edited list's row views. */
object ItemViews {
    /** Row [index]: the item's text; tapping it runs [onClick]. */
    @JvmStatic
    fun rowItem(
        title: String, filePath: Any?, listSaveable: Any?, index: Int, content: Any?, item: Any?, onClick: Function0<Any?>,
        composer: Composer, changed: Int,
    ) {
        Row(Modifier.clickable { onClick() }) { Text(item.toString()) }
    }
}
