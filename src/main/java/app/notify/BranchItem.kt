package app.notify

/** A branch as the branch list and the history show it. */
class BranchItem {
    var fullName: String = ""
    var shortName: String = ""
    var oidStr: String = ""
    var isLocal: Boolean = false
}
