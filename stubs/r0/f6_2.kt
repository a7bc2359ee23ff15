// Stands in for androidx.compose.material3.TopAppBarColors.
package r0

/**
 * material3 requires all five colours; here only a must be given.
 */
class f6_2(
    @JvmField val a: Long,
    @JvmField val b: Long = a,
    @JvmField val c: Long = o1.s_2.n,
    @JvmField val d: Long = o1.s_2.n,
    @JvmField val e: Long = o1.s_2.n,
) : material.ScaffoldParams {
    val containerColor get() = o1.s_2(a)
    val scrolledContainerColor get() = o1.s_2(b)
    val navigationIconContentColor get() = o1.s_2(c)
    val titleContentColor get() = o1.s_2(d)
    val actionIconContentColor get() = o1.s_2(e)
}
