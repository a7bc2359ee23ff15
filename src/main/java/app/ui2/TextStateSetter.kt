/*
 * Stores a callback argument in textState and then updates flagState, with caseIndex choosing the
 * argument's cast and what flagState receives. Most cases set flagState to true, but some write an
 * empty string or delegate to update. Every call returns db.c0_2.a.
 */
package app.ui2

import app.callbacks.CurCommit
import app.notify.Entry
import app.callbacks.update

/**
 * Both states are typed Any?, so one class can store String, Int and Boolean values. The caller
 * must pass the type its case casts to, or the cast throws ClassCastException.
 */
class TextStateSetter(val textState: v0.y0_2<Any?>, val flagState: v0.y0_2<Any?>, val caseIndex: Int) : sb.l_2 {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0x0 -> {
                val it = o as String
                textState.value = it
                // flagState gets an empty string rather than true, as in cases 9 and 0x11, so the
                // same state may hold either a String or a Boolean depending on the case.
                flagState.value = ""
            }
            0x1 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x2 -> {
                val it = o as Int
                textState.value = it
                flagState.value = true
            }
            0x3 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x4 -> {
                val it = o as Boolean
                textState.value = it
                flagState.value = true
            }
            0x5 -> {
                val it = o as CurCommit
                // Only the commit's message is stored, not the CurCommit itself.
                textState.value = it.message
                flagState.value = true
            }
            0x6 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x7 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x8 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x9 -> {
                val it = o as String
                textState.value = it
                flagState.value = ""
            }
            0xa -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0xb -> {
                val it = o as Boolean
                textState.value = it
                flagState.value = true
            }
            0xc -> {
                val it = o as Entry
                // Only the entry's name is stored.
                textState.value = it.name
                flagState.value = true
            }
            0xd -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0xe -> {
                val it = o as Boolean
                textState.value = it
                flagState.value = true
            }
            0xf -> {
                val it = o as String
                textState.value = it
                // Instead of being set directly, flagState is passed to update with null, null and
                // 14, so its resulting value depends on update.
                update(flagState, null, null, 14)
            }
            0x10 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x11 -> {
                val it = o as String
                textState.value = it
                flagState.value = ""
            }
            0x12 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x13 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x14 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x15 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x16 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x17 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x18 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x19 -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x1a -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x1b -> {
                val it = o as String
                textState.value = it
                flagState.value = true
            }
            0x1c -> {
                val it = o as Boolean
                textState.value = it
                flagState.value = true
            }
            else -> {
                val it = o as String
                // Any caseIndex above 0x1c lands here. The string goes to flagState and textState
                // gets true, the reverse of every other case.
                textState.value = true
                flagState.value = it
            }
        }
        // All cases fall through to this single return, so callers always get db.c0_2.a.
        return db.c0_2.a
    }
}
