// Stands in for androidx.compose.material3.TopAppBar (b): navigation icon, title and actions in a row.
package r0

import androidx.compose.material3.Material

object w_2 {
    @JvmStatic
    fun b(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: Any?, colors: Any?, scrollBehavior: Any?, composer: v0.q_2, changed: Int,
    ) = Material.row(modifier, navigationIcon, title, actions)
}
