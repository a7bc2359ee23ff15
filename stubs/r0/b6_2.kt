// Stands in for androidx.compose.material3's Text: b with a String, c with an AnnotatedString;
// a is LocalTextStyle.
package r0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Material
import androidx.compose.runtime.ProvidableCompositionLocal

object b6_2 {
    @JvmField
    val a: ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> = LocalTextStyle

    /**
     * Only text and modifier are used here; material3's Text applies colour, size, style,
     * maxLines, overflow and the rest, and keeps an AnnotatedString's spans, which c loses by
     * taking toString.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Material.text(text, modifier)

    @JvmStatic
    fun c(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontFamily: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Material.text(text?.toString(), modifier)

    @JvmStatic
    fun c(
        text: Any?, modifier: Any?, color: Long, fontSize: Float, fontFamily: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Material.text(text?.toString(), modifier)
}
