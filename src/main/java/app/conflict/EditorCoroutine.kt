package app.conflict

/**
 * A pending jump for the editor: go to [line], scrolling there when [scroll] (and then selecting
 * it when [focus]), else handing the line on. The editor's effect marks it [consumed] once done.
 */
class EditorCoroutine(@JvmField val line: Int, @JvmField val scroll: Boolean, @JvmField val focus: Boolean) {
    @JvmField var consumed = false
}
