/*
 * Acts as a three-argument callback whose work is chosen by kind: kinds 0 and 1 update the state
 * holder, and the other kinds draw from state.value. Every drawing kind except 25 first asks
 * composer.R, passing the low bit of changed and a test on its 0x11 bits, and calls composer.U
 * instead of drawing when it returns false. Each argument is cast to the type its kind expects, so
 * a caller passing other types fails at the cast.
 */
package app.ui2

import com.catpuppyapp.puppygit.play.pro.R
import app.callbacks.RefreshKey
import app.callbacks.updateState
import app.model.ToggleTarget
import app.ui3.ComposeUtilKt
import git.sync.CredentialEntry

class SettingsSwitchContent(
    val state: v0.y0_2<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The flag is not kept; this constructor only reorders kind and state for the primary one.
     */
    constructor(kind: Int, state: v0.y0_2<*>, flag: Boolean) : this(state, kind)

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val key = arg0 as String
                val check = arg1 as Boolean
                val text = arg2 as String
                // Kind 0 differs from kind 1 only by passing RefreshKey.forceReload; both leave
                // their cast arguments unused and end at the final return Unit.
                state.updateState(key = RefreshKey.forceReload)
            }

            1 -> {
                val key = arg0 as String
                val check = arg1 as Boolean
                val text = arg2 as String
                state.updateState()
            }

            2 -> {
                val key = arg0 as String
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                // With changed = 16, 16 and 0x11 is 16, so the second argument is false; with
                // changed = 17 it is 17, so it is true, and changed and 1 = 1 is passed first.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r0.b2_2.b(
                        if (state.value as Boolean) dd.d_2.u() else dd.d_2.v(),
                        zb.k0_2.E(R.string.switch_item, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            // These twenty kinds share one body; kind 5 below differs only by comparing with true,
            // so a null or non-Boolean value there gives false instead of failing the cast.
            3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                val scope = arg0 as z.s_2
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    androidx.compose.material3.a_2.a(state.value as Boolean, null, false, null, composer, 48)
                } else {
                    composer.U()
                }
                return Unit
            }

            5 -> {
                val scope = arg0 as z.s_2
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    androidx.compose.material3.a_2.a(state.value == true, null, false, null, composer, 48)
                } else {
                    composer.U()
                }
                return Unit
            }

            6 -> {
                val scope = arg0 as z.d1_2
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val value = state.value
                    // state.value must be a String here, or the cast fails before anything is
                    // drawn.
                    r0.b6_2.b(
                        value as String, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            25 -> {
                val target = arg0 as ToggleTarget
                val composer = arg1 as v0.q_2
                arg2 as Int
                // Unlike the other drawing kinds, kind 25 skips the composer.R check, always
                // draws, then falls through to the final return Unit.
                val imageVector = if (state.value as Boolean) dd.d_2.u() else dd.d_2.v()
                val text = zb.k0_2.E(R.string.switch_repo, composer)
                // The tint is read between composer.Z and composer.p(false), the same pairing kind
                // 26 uses with its own number.
                composer.Z(345552942)
                val tint = (composer.j(r0.z0_2.a) as o1.s_2).a
                composer.p(false)
                r0.b2_2.b(imageVector, text, null, tint, composer, 0, 4)
            }

            26 -> {
                val entry = arg0 as CredentialEntry
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val imageVector = if (state.value as Boolean) dd.d_2.u() else dd.d_2.v()
                    composer.Z(-591509521)
                    val tint = (composer.j(r0.z0_2.a) as o1.s_2).a
                    composer.p(false)
                    r0.b2_2.b(imageVector, null, null, tint, composer, 48, 4)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                val scope = arg0 as z.d1_2
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only this branch passes the state holder itself, cast to v0.y0_2<Boolean>,
                    // instead of reading its value.
                    ComposeUtilKt.LabeledCheckBox(
                        zb.k0_2.E(R.string.focus_line, composer),
                        state as v0.y0_2<Boolean>,
                        false,
                        0.0f,
                        null,
                        composer,
                        0,
                        28,
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
        return Unit
    }
}
