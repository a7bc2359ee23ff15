package app.conflict

/** The line the editor was last at in a file; the file opens there again. */
class EditedPosition(@JvmField var index: Int = 0)
