package app.notify

/** A remote branch as the checkout dialog shows it. */
class BranchRef {
    @JvmField var name: String = ""
    /** Whether the dialog offers to force the operation. */
    @JvmField var forceAllowed: Boolean = false
}
