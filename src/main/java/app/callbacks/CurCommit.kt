package app.callbacks

/** The commit a screen is on; its message fills the commit form. */
class CurCommit {
    var message: String = ""
}
