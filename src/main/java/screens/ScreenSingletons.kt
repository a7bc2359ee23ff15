/*
 * Holds the repo dialogs' fixed texts as static fields, each built once at object initialization.
 * Six wrap a string resource through textSlot and two wrap literal English text through
 * literalSlot. Each takes its own integer key as its first argument.
 */
package screens

import app.ui2.literalSlot
import app.ui2.textSlot
import com.catpuppyapp.puppygit.play.pro.R

/** Fixed texts of the repo dialogs: headers, field labels and hints. */
object ScreenSingletons {
    @JvmField
    val formHeader = textSlot(-2111410281, R.string.set_upstream_title)

    @JvmField
    val firstFieldLabel = textSlot(-2111410282, R.string.remote)

    @JvmField
    val secondFieldLabel = textSlot(-2111410283, R.string.branch_name)

    @JvmField
    val removalHeader = textSlot(-2111410284, R.string.del_repo)

    @JvmField
    val deleteFilesHint = literalSlot(-2111410285, "The repo's files are deleted from the disk too.")

    @JvmField
    val stateFormHeader = textSlot(-2111410286, R.string.settings)

    @JvmField
    val timezoneLabel = textSlot(-2111410287, R.string.timezone)

    /**
     * The example values are minute offsets, the same unit StateClickAction kind 2 writes into the
     * timezone field.
     */
    @JvmField
    val timezoneHint = literalSlot(-2111410288, "Offset from UTC in minutes, e.g. 480 or -300.")
}
