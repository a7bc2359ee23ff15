package app.core

import java.io.File

/** A changed file as a selection check reads it: its status label ("Conflict", ...) and its place. */
class ChangedFile(@JvmField val status: String, private val path: File) {
    fun file(): File = path
}

/** The changed files among a list holder's entries. */
class ChangedFiles(@JvmField val files: List<ChangedFile>)
