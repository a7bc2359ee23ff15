package git.sync

import n8.MimeType

/** A file or folder as the file list shows it (filled by AppUtils.createFileItemDto). */
class RepoEntry {
    var name: String = ""
    var canonicalPath: String = ""
    var isFile: Boolean = false
    var isDirectory: Boolean = false
    var size: Long = 0L
    var mimeType: MimeType? = null
    var isHidden: Boolean = false
    var sizeText: String = ""
    var modifiedTime: Long = 0L
    var createdTime: Long = 0L
    var modifiedDate: String = ""
    var createdDate: String = ""
}
