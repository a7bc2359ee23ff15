package screens

import java.util.TimeZone

/** The timezone field's links: kind 2 fills in the system's offset from UTC in minutes, kind 3 clears it. */
class StateClickAction(private val offsetState: v0.y0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        offsetState.value = if (kind == 2) (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000).toString() else ""
    }
}
