// Stands in for Compose's span-style encoder (EncodeHelper) under its machine name: writes into the parcel b.
package app.view

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class w1_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var b: Parcel = Parcel.obtain()

    fun c(byte: Byte) {
        b.writeByte(byte)
    }

    fun d(float: Float) {
        b.writeFloat(float)
    }

    /** The unit's type (0 unspecified, 1 sp, 2 em), then its value when it has one. */
    fun e(unit: TextUnit) {
        val type = unit.type
        val code: Byte = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        c(code)
        if (code.toInt() != 0) d(unit.value)
    }
}
