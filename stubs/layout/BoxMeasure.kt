// Stands in for foundation's box measure policy: a stacking layout with the given alignment.
package layout

import androidx.compose.foundation.layout.StackPolicy

object BoxMeasure {
    @JvmStatic
    fun policy(alignment: Any?, propagateMinConstraints: Boolean): Any = StackPolicy(false, null, alignment)
}
