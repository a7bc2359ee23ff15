package app.ui2

/** A click handler that runs [callback]; [kind] names the button it was made for. */
class CallbackAction(val kind: Int, val callback: Function0<*>) : sb.a_2 {
    override fun invoke(): Any? {
        callback.invoke()
        return Unit
    }
}
