package app.ui.compose

/** Leaves [activity] when its dialog is dismissed: kind 0 sends the task to the background, any other kind finishes it. */
class PopAction(val activity: d.p_2, val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        if (kind == 0) activity.moveTaskToBack(true) else activity.finish()
        return Unit
    }
}
