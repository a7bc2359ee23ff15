// Stands in for androidx.compose.material3.Typography: its text styles, in constructor order.
package r0

import r2.n0

/**
 * Each unset style here is the same n0.Default, while material3 gives each style its own default
 * size and weight.
 */
class i6_2(
    @JvmField val a: n0 = n0.Default, @JvmField val b: n0 = n0.Default, @JvmField val c: n0 = n0.Default,
    @JvmField val d: n0 = n0.Default, @JvmField val e: n0 = n0.Default, @JvmField val f: n0 = n0.Default,
    @JvmField val g: n0 = n0.Default, @JvmField val h: n0 = n0.Default, @JvmField val i: n0 = n0.Default,
    @JvmField val j: n0 = n0.Default, @JvmField val k: n0 = n0.Default, @JvmField val l: n0 = n0.Default,
    @JvmField val m: n0 = n0.Default, @JvmField val n: n0 = n0.Default, @JvmField val o: n0 = n0.Default,
) {
    val displayLarge get() = a
    val displayMedium get() = b
    val displaySmall get() = c
    val headlineLarge get() = d
    val headlineMedium get() = e
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o
}
