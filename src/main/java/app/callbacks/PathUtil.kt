package app.callbacks

import java.io.File

object PathUtil {
    /** The path of [name] inside the folder [parentPath]. */
    @JvmStatic
    fun resolve(name: String, parentPath: String): String = File(parentPath, name).path
}
