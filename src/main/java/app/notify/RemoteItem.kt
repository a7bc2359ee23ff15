package app.notify

/** A remote-tracking branch ("origin/main") and the commit it points at. */
class RemoteItem {
    var shortName: String = ""
    var oidStr: String = ""
}
