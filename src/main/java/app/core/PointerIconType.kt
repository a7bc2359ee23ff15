/*
 * Represents a pointer icon as a value whose equality, hash and text depend only on its integer
 * type.
 */
package app.core

class PointerIconType(
    @JvmField val type: Int
) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return type == (other as PointerIconType).type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
