// Stands in for androidx.compose.foundation.layout.Box(modifier) as compiled (a).
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object n_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        androidx.compose.foundation.layout.Box(modifier)
    }
}
