package git.sync

import n8.MimeType

/** A file or folder as the file list shows it (filled by AppUtils.createFileItemDto). */
class RepoEntry : app.notify.FileItem("", false) {
    var name: String = ""
    var canonicalPath: String = ""
    /** [canonicalPath], as the file actions name it. */
    override val fullPath: String get() = canonicalPath
    override var isFile: Boolean = false
    var isDirectory: Boolean = false
    var size: Long = 0L
    var mimeType: MimeType? = null
    var isHidden: Boolean = false
    /** Marked in the list's select mode. */
    @JvmField var selected: Boolean = false
    /** Changed since it was last saved. */
    @JvmField var dirty: Boolean = false
    /** Where the file lives. */
    @JvmField var info: RepoEntryInfo = RepoEntryInfo()
    var sizeText: String = ""
    var modifiedTime: Long = 0L
    var createdTime: Long = 0L
    var modifiedDate: String = ""
    var createdDate: String = ""
}
