package git.sync

/** A remote as the credential's remote list shows it. */
class RemoteListItem {
    var remoteName: String = ""
    var repoId: String = ""
}
