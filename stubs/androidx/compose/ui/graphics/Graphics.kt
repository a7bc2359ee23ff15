// Stands in for androidx.compose.ui.graphics: Color, Brush, SolidColor, Shape (values only, no drawing).
package androidx.compose.ui.graphics

typealias Color = o1.s_2

fun Color(color: Int): Color = o1.s_2(o1.h0_2.c(color))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = o1.s_2(o1.h0_2.a(red, green, blue, alpha))
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    o1.s_2(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color.toArgb(): Int = (a and 0xffffffffL).toInt()
val Color.isSpecified: Boolean get() = a != o1.s_2.n
val Color.isUnspecified: Boolean get() = a == o1.s_2.n
/**
 * Weights the stored components as they are, unlike Compose, which first linearizes them with the
 * colour space's transfer function, so mid greys come out brighter here.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue
/**
 * Blends nothing, unlike Compose, which mixes the two colours by alpha: any colour with alpha
 * below 1 comes back here as the background unchanged.
 */
fun Color.compositeOver(background: Color): Color = if (alpha >= 1f) this else background

abstract class Brush

open class SolidColor(val value: Color) : Brush() {
    override fun equals(other: Any?): Boolean = other is SolidColor && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "SolidColor(value=$value)"
}

interface Shape

object RectangleShape : Shape

fun n1.c_2.toAndroidRect(): android.graphics.Rect =
    android.graphics.Rect(a.toInt(), b.toInt(), c.toInt(), d.toInt())

fun n1.c_2.toAndroidRectF(): android.graphics.RectF = android.graphics.RectF(a, b, c, d)

fun androidx.compose.ui.unit.IntRect.toAndroidRect(): android.graphics.Rect = android.graphics.Rect(left, top, right, bottom)

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcIn = BlendMode(5)
        val SrcOver = BlendMode(3)
    }
}

/** A bitmap image: an Android Bitmap underneath. */
interface ImageBitmap {
    val width: Int
    val height: Int
}

class AndroidImageBitmap(@JvmField val bitmap: android.graphics.Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
