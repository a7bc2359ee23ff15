// Stands in for androidx.compose.foundation.layout's Box as compiled: a Box(modifier), boxPolicy its measure policy.
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object n_2 {
    /** Box's measure policy for [alignment]. */
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): androidx.compose.foundation.layout.StackPolicy =
        androidx.compose.foundation.layout.StackPolicy(false, null, alignment)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        androidx.compose.foundation.layout.Box(modifier)
    }
}
