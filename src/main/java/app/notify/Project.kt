package app.notify

/** A named list entry with an owner/repo pair and a text (tag-like rows of the pickers). */
class Project {
    @JvmField var name: String = ""
    @JvmField var owner: String = ""
    @JvmField var repo: String = ""
    @JvmField var text: String = ""
}
