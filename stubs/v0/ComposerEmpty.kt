// Stands in for the marker Composer.Empty under the readable name some files import.
package v0

class ComposerEmpty private constructor() {
    override fun toString() = "Empty"

    companion object {
        @JvmField
        val EMPTY = ComposerEmpty()
    }
}
