// Stands in for androidx.compose.ui.text.font.PlatformTypefaces: b the default family's typeface, e a named one.
package v2

import android.graphics.Typeface

open class x_2 {
    open fun b(weight: s_2, style: Int): Any? = Typeface.create(null as String?, styleOf(weight, style))

    open fun e(family: u_2, weight: s_2, style: Int): Any? = Typeface.create(family.name, styleOf(weight, style))

    private fun styleOf(weight: s_2, style: Int): Int {
        val bold = weight.a >= 600
        return if (bold && style == 1) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (style == 1) Typeface.ITALIC else Typeface.NORMAL
    }
}
