// Stands in for Compose's Composer.Companion: a holds Composer.Empty, the unset-slot marker.
package v0

object l_2 {
    @JvmField
    val a: Any = object {
        override fun toString() = "Empty"
    }
}
