/*
 * Implements Density by storing density and fontScale and delegating sp-to-px and px-to-sp
 * conversion to converter's b and a. equals, hashCode and toString cover all three properties.
 */
package ui.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.util2.CommonUtils

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: e3.a_2
) : Density {

    override fun toPx(sp: TextUnit): Float {
        // Any TextUnit whose type is not Sp, such as Em or Unspecified, fails here with
        // IllegalStateException.
        check(sp.type == TextUnitType.Sp) {
            "Only Sp can convert to Px"
        }
        return converter.b(sp.value)
    }

    override fun toTextUnit(px: Float): TextUnit {
        return converter.a(px).sp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // Uses compareTo rather than ==, so a NaN equals another NaN, and 0.0f differs from -0.0f.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        return converter.hashCode() + CommonUtils.hashFloat(density.hashCode() * 31, fontScale, 31)
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
