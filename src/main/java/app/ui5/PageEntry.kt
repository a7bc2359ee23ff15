package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notify.BranchItem

/** A branch entry of a list page, in compiled form. */
object PageEntry {
    /** The selected branch's name; tapping it runs [action]. */
    @JvmStatic
    fun render(
        owner: v0.y0_2<*>, commit: r8.b_2<*>, flagA: Int, selected: BranchItem, menu: v0.d1_2, onLeft: v0.y0_2<*>, data: v0.y0_2<*>,
        action: sb.a_2, composer: Composer, changed: Int,
    ) {
        Column(Modifier.clickable { action.invoke() }) {
            Text(selected.shortName.ifEmpty { selected.fullName })
        }
    }
}
