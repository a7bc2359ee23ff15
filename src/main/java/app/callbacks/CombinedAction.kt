package app.callbacks

/** Runs [first] then [second]; [kind] names the caller's use and changes nothing. */
class CombinedAction(@JvmField val first: sb.a_2?, @JvmField val second: sb.a_2?, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? {
        first?.invoke()
        second?.invoke()
        return Unit
    }
}
