package app.notify

/** A submodule as the submodule list shows it. */
data class SubmoduleInfo(
    val name: String,
    val remoteUrl: String,
    val relativePathUnderParent: String,
    val fullPath: String,
    val cloned: Boolean,
    val targetHash: String,
    val location: Set<*>,
    val tempNote: String,
)
