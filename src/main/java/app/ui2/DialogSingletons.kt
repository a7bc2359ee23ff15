/*
 * Each slot is built once when the object is first used, with its own key, and every dialog that
 * reads a field gets that same slot.
 */
package app.ui2

import com.catpuppyapp.puppygit.play.pro.R

/** Fixed texts of the submodule and remote dialogs. */
object DialogSingletons {
    @JvmField
    val configHeader = literalSlot(-1503725321, "Config")

    @JvmField
    val deleteConfigHint = literalSlot(-1503725322, "The submodule's entries are removed from the config.")

    @JvmField
    val deleteFilesHint = literalSlot(-1503725323, "The submodule's files are deleted from the disk.")

    /**
     * These two labels are read from string resources, unlike the three literal texts above.
     */
    @JvmField
    val firstInputLabel = textSlot(-1503725324, R.string.name)

    @JvmField
    val secondInputLabel = textSlot(-1503725325, R.string.url)
}
