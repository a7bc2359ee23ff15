package app.notify

/** One version of a file in its history: the commit that changed it and the blob it had there. */
class FileHistoryItem {
    var repoWorkDirPath: String = ""
    var fileParentPath: String = ""
    var fileName: String = ""
    var fileFullPath: String = ""
    var filePath: String = ""
    var treeEntryOidStr: String = ""
    var commitOidStr: String? = null
    var commitList: MutableList<Any?> = mutableListOf()
    var dateTime: String = ""
    var timeOffsetInMins: Int = 0
    var authorUsername: String = ""
    var authorEmail: String = ""
    var committerUsername: String = ""
    var committerEmail: String = ""
    var shortMsg: String = ""
    var msg: String = ""
    var repoId: String = ""
}
