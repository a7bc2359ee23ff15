// Stands in for androidx.compose.ui.text.font's typeface resolution (FontFamilyResolver's platform adapter):
// a the font loader, d the font cache and its scope, e the platform typefaces, f the default for a request;
// b resolves to an Android Typeface.
package v2

import android.graphics.Typeface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class j_2(
    @JvmField val a: Loader = Loader(),
    @JvmField val d: Parent = Parent(),
    @JvmField val e: Platform = Platform(),
    @JvmField val f: (c0_2) -> Any? = { x_2().b(it.b, it.c) },
) {
    open fun b(family: i_2?, weight: s_2, style: Int, synthesis: Int): f0_2 {
        val bold = weight.a >= 600
        val italic = style == 1
        val typefaceStyle = if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
        return e0_2(Typeface.defaultFromStyle(typefaceStyle), true)
    }

    /** Loads a font resource's typeface (there are none bundled: null). */
    open class Loader {
        open fun b(font: Any?): Any? = null
    }

    class Parent(@JvmField val a: Cache = Cache(), @JvmField val b: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /** Loaded typefaces (d) and fonts that failed (e), under the lock f. */
    class Cache {
        @JvmField val d = q.u_2<Any, Any>(16)
        @JvmField val e = q.k0_2<Any?, Any?>()
        @JvmField val f = qa.a_2()
    }

    class Platform(@JvmField val d: Any = x_2())
}
