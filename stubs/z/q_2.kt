// Stands in for androidx.compose.foundation.layout's columnMeasurePolicy (a).
package z

import androidx.compose.foundation.layout.StackPolicy

object q_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: v0.q_2, flags: Int): StackPolicy =
        StackPolicy(false, arrangement, alignment)
}
