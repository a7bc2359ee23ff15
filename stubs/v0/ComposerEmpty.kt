// Stands in for the marker Composer.Empty under the readable name some files import.
package v0

open class ComposerEmpty {
    override fun toString() = "Empty"

    companion object {
        @JvmField
        val EMPTY: ComposerEmpty = l_2.a
    }
}
