// Stands in for androidx.compose.material3.TopAppBar as compiled: a row of navigation icon, title and actions.
package r0

object w_2 {
    @JvmStatic
    fun b(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
          colors: Any?, scrollBehavior: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        // colors, scrollBehavior, expandedHeight and windowInsets are ignored here; material3's
        // TopAppBar applies them.
        androidx.compose.material3.topAppBar(modifier, title, navigationIcon, actions)
    }

    @JvmStatic
    fun b(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
          colors: Any?, scrollBehavior: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        androidx.compose.material3.topAppBar(modifier, title, navigationIcon, actions)
    }
}
