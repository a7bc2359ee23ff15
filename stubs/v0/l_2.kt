// Stands in for Compose's Composer.Companion: a holds Composer.Empty, the unset-slot marker.
package v0

object l_2 {
    @JvmField
    val a: u0_2 = u0_2()

    @JvmField
    val EMPTY: u0_2 = a

    @JvmField
    val empty: u0_2 = a
}
