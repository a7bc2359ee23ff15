// Stands in for androidx.compose.foundation.layout.Spacer (c).
package z

import androidx.compose.ui.Modifier

object c_2 {
    /**
     * The composer argument is ignored.
     */
    @JvmStatic
    fun c(modifier: Modifier, composer: androidx.compose.runtime.Composer) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }
}
