package git.sync

object SyncTarget {
    /**
     * Runs [action], hands [label] to [onResult], then [onDone] (which closes the sheet). [extra] is
     * taken for the callers' shape and not read.
     */
    @JvmStatic
    fun show(onResult: sb.l_2, action: sb.a_2, label: String, extra: Any?, onDone: sb.a_2) {
        action.invoke()
        onResult.invoke(label)
        onDone.invoke()
    }

    /** show as compiled with its defaults mask. */
    @JvmStatic
    fun show(onResult: sb.l_2, action: sb.a_2, label: String, extra: Any?, onDone: sb.a_2, defaults: Int) =
        show(onResult, action, label, if (defaults and 8 != 0) null else extra, onDone)
}
