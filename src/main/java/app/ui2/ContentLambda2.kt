/*
 * Acts as one three-argument function whose integer kind picks among eight bodies, each casting
 * the payload and arguments to the types it expects. Kinds 0 to 4 read arg2 as a q_2 and arg3 as
 * an Int, ignore arg1, and use a bit test on that Int to choose between their calls and
 * composer.U(). Kinds 5 and 6 return the result of a MutexImpl or SemaphoreAndMutexImpl helper;
 * any other kind appends a StyleRange to the payload list.
 */
package app.ui2

import app.notify.BranchRef
import branch.LocalBranch
import c3.k
import com.catpuppyapp.puppygit.play.pro.R
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import r0.b6_2
import r0.i6_2
import r0.j6_2
import r2.f0_2
import settings.SwitchSetting
import text.StyleRange
import theme.SpacingTokens
import v0.q_2
import v2.s_2
import widget.ButtonItem
import zb.k0_2

/** Three-argument content and callback bodies; [kind] picks the body and [payload] is the value it works on. */
class ContentLambda2(
    val payload: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * A payload or argument of the wrong type for the chosen kind throws at its cast, before any
     * call in that body runs.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val item = payload as LocalBranch
                val composer = arg2 as q_2
                val changed = arg3 as Int
                // The second argument is false only when bit 0 is clear and bit 4 is set: changed
                // = 16 gives 16 and 0x11 = 16, so false, while 17 or 0 give true. The same test
                // guards kinds 1 to 4.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Two separate calls: the localized label with a colon and space, then the
                    // branch name passed with s_2.l.
                    b6_2.b(
                        "${k0_2.E(R.string.local, composer)}: ",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    b6_2.b(
                        item.name,
                        null,
                        0L,
                        0L,
                        null,
                        s_2.l,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196608,
                        0,
                        131038,
                    )
                } else {
                    // Taken when the bit test fails, so b6_2.b is not called for either piece of
                    // text.
                    composer.U()
                }
            }
            1 -> {
                // Unlike kind 0 the payload may be null; the remote label is still passed, and an
                // empty string replaces the name.
                val item = payload as BranchRef?
                val composer = arg2 as q_2
                val changed = arg3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    b6_2.b(
                        "${k0_2.E(R.string.remote, composer)}: ",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    b6_2.b(
                        if (item != null) item.name else "",
                        null,
                        0L,
                        0L,
                        null,
                        s_2.l,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196608,
                        0,
                        131038,
                    )
                } else {
                    composer.U()
                }
            }
            2 -> {
                val item = payload as ButtonItem
                val composer = arg2 as q_2
                val changed = arg3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike kinds 0 and 1 this passes SpacingTokens.textSize, k(3) and the k
                    // field of the i6_2 read through composer.j(j6_2.a).
                    b6_2.b(
                        item.text,
                        null,
                        0L,
                        SpacingTokens.textSize,
                        null,
                        s_2.k,
                        null,
                        0L,
                        k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(j6_2.a) as i6_2).k,
                        composer,
                        199680,
                        0,
                        64982,
                    )
                } else {
                    composer.U()
                }
            }
            3 -> {
                val item = payload as SwitchSetting
                val composer = arg2 as q_2
                val changed = arg3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // checkedState.value must hold a Boolean; null or any other value throws here.
                    androidx.compose.material3.a_2.a(item.checkedState.value as Boolean, null, false, null, composer, 48)
                } else {
                    composer.U()
                }
            }
            4 -> {
                val item = payload as (Any?, Any?) -> Any?
                val composer = arg2 as q_2
                val changed = arg3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The payload receives the same composer but a fixed 0 instead of the caller's
                    // changed value.
                    item.invoke(composer, 0)
                } else {
                    composer.U()
                }
            }
            // Only arg1 is cast; arg2 and arg3 pass through, and the helper's result is returned
            // instead of Unit.
            5 -> return MutexImpl.c(payload as MutexImpl, arg1 as SelectInstance<*>, arg2, arg3)
            // A null arg1, or an arg3 that is not an ib.i_2, fails here before the helper runs.
            6 -> return SemaphoreAndMutexImpl.a(payload as SemaphoreAndMutexImpl, arg1 as Throwable, arg2 as Unit, arg3 as ib.i_2)
            else -> (payload as ArrayList<Any?>).add(
                StyleRange(arg1 as Int, arg2 as Int, arg3 as f0_2),
            )
        }
        // Reached by kinds 0 to 4 and the append branch; the Boolean from add is discarded.
        return Unit
    }
}
