// Stands in for androidx.compose.material3.ColorScheme: its colours as packed longs, in constructor order.
package r0

import o1.s_2

class r0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long,
) : material.ScaffoldState(c) {
    val primary get() = s_2(a)
    val onPrimary get() = s_2(b)
    val primaryContainer get() = s_2(c)
    val onPrimaryContainer get() = s_2(d)
    val inversePrimary get() = s_2(e)
    val secondary get() = s_2(f)
    val onSecondary get() = s_2(g)
    val secondaryContainer get() = s_2(h)
    val onSecondaryContainer get() = s_2(i)
    val tertiary get() = s_2(j)
    val onTertiary get() = s_2(k)
    val tertiaryContainer get() = s_2(l)
    val onTertiaryContainer get() = s_2(m)
    val background get() = s_2(n)
    val onBackground get() = s_2(o)
    val surface get() = s_2(p)
    val onSurface get() = s_2(q)
    val surfaceVariant get() = s_2(r)
    val onSurfaceVariant get() = s_2(s)
    val surfaceTint get() = s_2(t)
    val inverseSurface get() = s_2(u)
    val inverseOnSurface get() = s_2(v)
    val error get() = s_2(w)
    val onError get() = s_2(x)
    val errorContainer get() = s_2(y)
    val onErrorContainer get() = s_2(z)
    val outline get() = s_2(A)
    val outlineVariant get() = s_2(B)
    val scrim get() = s_2(C)

    companion object {
        // light and dark take no arguments, unlike material3's lightColorScheme and
        // darkColorScheme, which accept each colour as a parameter to override.
        @JvmStatic
        fun light(): r0_2 = r0_2(
            0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8,
            0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE,
            0xFF1C1B1F, 0xFFE7E0EC, 0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E, 0xFFFFFFFF,
            0xFFF9DEDC, 0xFF410E0B, 0xFF79747E, 0xFFCAC4D0, 0xFF000000,
        )

        @JvmStatic
        fun dark(): r0_2 = r0_2(
            0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF6750A4, 0xFFCCC2DC, 0xFF332D41, 0xFF4A4458,
            0xFFE8DEF8, 0xFFEFB8C8, 0xFF492532, 0xFF633B48, 0xFFFFD8E4, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF1C1B1F,
            0xFFE6E1E5, 0xFF49454F, 0xFFCAC4D0, 0xFFD0BCFF, 0xFFE6E1E5, 0xFF313033, 0xFFF2B8B5, 0xFF601410,
            0xFF8C1D18, 0xFFF9DEDC, 0xFF938F99, 0xFF49454F, 0xFF000000,
        )
    }
}
