package app.notify

import java.io.File

/** A file picked or listed by its path; two entries with one path are equal. */
data class FileEntry(@JvmField val path: String) {
    fun toFile(): File = File(path)

    fun displayName(): String = toFile().name
}
