/*
 * Builds a fresh initial value for the slot chosen by caseIndex. Most cases wrap false, an empty
 * string, 0 or true through v0.x_2.n, and a few construct other objects directly. Any index past
 * 0x1c falls back to false.
 */
package app.ui2

import app.callbacks.AppUtils
import app.config.COMPACT_DATE_TIME_FORMAT
import k6.e_2 as BitmaskValue

class DefaultStateProvider2(val caseIndex: Int) : sb.a_2 {
    override fun invoke(): Any? {
        when (caseIndex) {
            0x0 -> return v0.x_2.n(false)
            0x1 -> return v0.x_2.n(false)
            0x2 -> return v0.x_2.n("")
            0x3 -> return v0.x_2.n("")
            0x4 -> return v0.x_2.n(false)
            0x5 -> return v0.x_2.n(false)
            0x6 -> return v0.x_2.n(false)
            0x7 -> return v0.x_2.n(false)
            0x8 -> return v0.x_2.n("")
            0x9 -> return v0.x_2.n(false)
            0xa -> return v0.x_2.n(false)
            0xb -> return v0.x_2.n(false)
            0xc -> return v0.x_2.n(false)
            0xd -> return w2.w_2(6, 0L, "")
            0xe -> return v0.d1_2(0)
            // This is computed on every call, so two calls give different names. The result has
            // the form Stash@<current time in COMPACT_DATE_TIME_FORMAT>#<20 random characters>.
            0xf -> return "Stash@" + AppUtils.formatTime(AppUtils.timeNow(), COMPACT_DATE_TIME_FORMAT) + "#" + AppUtils.generateRandomString(20)
            0x10 -> return v0.x_2.n(false)
            0x11 -> return v0.x_2.n(0)
            0x12 -> return v0.d1_2(0)
            0x13 -> return v0.x_2.n(0)
            0x14 -> return BitmaskValue()
            0x15 -> return v0.x_2.n("")
            0x16 -> return v0.x_2.n("")
            0x17 -> return v0.x_2.n(false)
            0x18 -> return v0.x_2.n(false)
            0x19 -> return v0.x_2.n(true)
            // This is the only non-empty string starting value in the table.
            0x1a -> return v0.x_2.n("nexist_last_clicked_item_key_1899_1253RBCZ")
            0x1b -> return v0.x_2.n("")
            0x1c -> return v0.x_2.n(false)
            else -> return v0.x_2.n(false)
        }
    }
}
