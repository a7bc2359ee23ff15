/*
 * Runs a stored action on the call's argument, with kind deciding how the flag is involved:
 * replaced by a new random string after the action, cleared before it, or checked as a gate.
 */
package app.ui2

import app.callbacks.AppUtils
import k6.e_2 as BitmaskValue
import v0.y0_2

/** Single-argument callback whose body is chosen by [kind]; [flag] is the state it reads or writes. */
class FlagGatedAction(
    val action: (Any?) -> Any?,
    val flag: y0_2<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    constructor(flag: y0_2<Any?>, action: (Any?) -> Any?, kind: Int) : this(action, flag, kind)

    override fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                action.invoke(arg1 as String)
                flag.value = AppUtils.generateRandomString(16)
            }
            1 -> {
                action.invoke(arg1 as String)
                flag.value = AppUtils.generateRandomString(16)
            }
            2 -> {
                // Cleared first, so anything reading flag during the action sees false.
                flag.value = false
                action.invoke(arg1 as BitmaskValue)
            }
            else -> {
                // flag must hold a Boolean here; when it is false the argument is dropped and
                // nothing runs.
                if (flag.value as Boolean) {
                    action.invoke(arg1 as BitmaskValue)
                }
            }
        }
        return Unit
    }
}
