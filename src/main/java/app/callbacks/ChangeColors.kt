package app.callbacks

import app.model.ChangeType

/** The color a file's change is shown in. */
object ChangeColors {
    @JvmStatic
    fun colorOf(status: ChangeType): Long = when (status) {
        ChangeType.ADDED -> 0xFF4CAF50
        ChangeType.DELETED -> 0xFFF44336
        else -> 0xFF2196F3
    }
}
