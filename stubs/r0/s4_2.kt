// Stands in for androidx.compose.material3.Scaffold (a).
package r0

import androidx.compose.material3.scaffold

object s4_2 {
    /**
     * Colours, insets and the floating button position are dropped, unlike in material3's
     * Scaffold.
     */
    @JvmStatic
    fun a(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content)
}
