package app.ui2

/** Runs [onLoaded] once the item it was handed with has loaded ([kind] 0: navigate to it). */
class LoadedCallback(val kind: Int, val onLoaded: sb.a_2?) : sb.a_2 {
    override fun invoke(): Any? = onLoaded?.invoke()
}
