package app.notify

/** A commit as the history shows it: ids, the refs at it, parents, author, committer and message. */
class ChangeList {
    var oidStr: String = ""
    var shortOidStr: String = ""
    var branchShortNameList: MutableList<String> = mutableListOf()
    var remoteShortNameList: MutableList<String> = mutableListOf()
    var tagShortNameList: MutableList<String> = mutableListOf()
    var parentOidStrList: MutableList<String> = mutableListOf()
    var parentShortOidStrList: MutableList<String> = mutableListOf()
    /** The graph node's incoming and outgoing lines, as the nodes dialog lists them. */
    @JvmField var inputs: MutableList<Any?> = mutableListOf()
    @JvmField var outputs: MutableList<Any?> = mutableListOf()
    var dateTime: String = ""
    var timeOffsetInMins: Int = 0
    var originTimeInSecs: Long = 0
    var authorUsername: String = ""
    var authorEmail: String = ""
    var committerUsername: String = ""
    var committerEmail: String = ""
    var shortMsg: String = ""
    var msg: String = ""
    var repoId: String = ""
    var treeOidStr: String = ""
    var flagged: Boolean = false
    /** The paths the commit changed. */
    @JvmField var paths: MutableList<String> = mutableListOf()

    // The joined tag, parent and branch lists as the commit header shows them, built once
    @JvmField var cachedSummary: String? = null
    @JvmField var cachedId: String? = null
    @JvmField var cachedBranch: String? = null
}
