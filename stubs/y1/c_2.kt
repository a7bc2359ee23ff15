// Stands in for material icons kept in static caches (machine name y1.c_2) and a rect helper.
package y1

object c_2 {
    /** Cached Filled.CenterFocusWeak, built by its first user. */
    @JvmField var d: u1.f_2? = null

    /** Cached swap icon, built by its first user. */
    @JvmField var l: u1.f_2? = null

    /** Filled.Download (fetch). */
    @JvmStatic fun p(): u1.f_2 = androidx.compose.material.icons.Icons.named("Filled.Download") as u1.f_2

    /** The rect of a layout's bounds. */
    @JvmStatic fun A(rect: n1.c_2): n1.c_2 = rect
}
