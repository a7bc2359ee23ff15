// Stands in for androidx.compose.ui.unit's sp as the compiled code calls it: the packed TextUnit.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = TextUnit(value.toFloat(), TextUnitType.Sp).packedValue
}
