/*
 * Converts a font size in either direction between two parallel arrays of matching points, handing
 * both arrays to y_2.d with their roles swapped for each direction. The constructor requires the
 * arrays to have equal, non-zero lengths. Equality, hashing and the string form all go by array
 * contents.
 */
package app.text.scale

import app.support.util.y_2
import e3.a_2
import java.util.Arrays

class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) : a_2 {
    @JvmField
    val fromSpValues: FloatArray

    @JvmField
    val toDpValues: FloatArray

    init {
        // Mismatched or empty arrays throw IllegalArgumentException. The arrays are stored without
        // copying, so later changes to them alter every conversion.
        if (fromSpValues.size != toDpValues.size || fromSpValues.size == 0) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun a(x: Float): Float {
        // In a, toDpValues is passed as the second argument to y_2.d, while b passes fromSpValues
        // there. The two methods differ only in that order.
        return y_2.d(x, toDpValues, fromSpValues)
    }

    override fun b(x: Float): Float {
        return y_2.d(x, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues)
    }

    override fun hashCode(): Int {
        // The hash is 31 times the fromSpValues hash plus the toDpValues hash, so instances that
        // are equal by contents hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31)
    }

    override fun toString(): String {
        val fromSp = Arrays.toString(this.fromSpValues)
        val toDp = Arrays.toString(this.toDpValues)
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}"
    }
}
