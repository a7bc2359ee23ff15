// Stands in for androidx.compose.ui.text.font's platform typeface resolver: b resolves to an Android Typeface.
package v2

import android.graphics.Typeface

open class j_2 {
    open fun b(family: i_2?, weight: s_2, style: Int, synthesis: Int): f0_2 {
        val bold = weight.a >= 600
        val italic = style == 1
        val typefaceStyle = if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
        return e0_2(Typeface.defaultFromStyle(typefaceStyle), true)
    }
}
