/*
 * Composable selection list for one setting. It reads the selected string from selectedState and
 * passes items, that string and three remembered callbacks to ComposeUtilKt.SelectionList. The
 * callbacks are a ContextCallback that depends on the context, a StateContextCallback that depends
 * on state and context, and a StateCallback that depends on state. Each is rebuilt and stored with
 * k0 only when its checks report a change or O() returns the v0.l_2.a marker; otherwise the stored
 * object is reused. Both variants run identical steps and differ only in the numbers given to the
 * callbacks: 5, 3 and 23 for variant 0, and 7, 4 and 25 otherwise.
 */
package app.ui.compose

import android.content.Context
import app.ui2.StateCallback
import app.ui2.StateContextCallback
import app.ui3.ComposeUtilKt

class SettingsSelectorContent(
    val selectedState: v0.y0_2<Any?>,
    val items: List<*>,
    val context: Context,
    val variant: Int,
) : (z.s_2, v0.q_2, Int) -> Unit {

    override fun invoke(scope: z.s_2, composer: v0.q_2, changed: Int) {
        when (variant) {
            0 -> {
                // With changed = 16, (changed and 0x11) equals 16, so the second argument is
                // false; with 0 or 17 it is true. When R returns false, only U runs.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val state = selectedState
                    // The state must hold a String, and any other value, including null, makes
                    // this cast throw before any callback is remembered.
                    val selected: String = state.value as String
                    val ctx = context
                    val contextChanged: Boolean = composer.h(ctx)
                    var selectedCallback: Any? = composer.O()
                    val empty: v0.u0_2 = v0.l_2.a
                    if (contextChanged || selectedCallback === empty) {
                        selectedCallback = ContextCallback(ctx, 5)
                        composer.k0(selectedCallback)
                    }
                    val onSelected = selectedCallback as Function2<*, *, *>
                    // Kotlin's or evaluates both the state and the context check, so both calls
                    // happen even when the first already returned true.
                    val stateOrContextChanged = composer.f(state) or composer.h(ctx)
                    var clearCallback: Any? = composer.O()
                    if (stateOrContextChanged || clearCallback === empty) {
                        clearCallback = StateContextCallback(state, ctx, 3)
                        composer.k0(clearCallback)
                    }
                    val onClear = clearCallback as Function2<*, *, *>
                    val stateChanged = composer.f(state)
                    var countCallback: Any? = composer.O()
                    if (stateChanged || countCallback === empty) {
                        countCallback = StateCallback(state, 23)
                        composer.k0(countCallback)
                    }
                    val onCountChange = countCallback as Function2<*, *, *>
                    // The three callbacks are passed positionally as onSelected, onClear and
                    // onCountChange, in the order they were remembered.
                    ComposeUtilKt.SelectionList(
                        null, null, null, items, null, selected, onSelected, onClear, onCountChange, null, null, null,
                        null, null, composer, 24576, 0, 15879,
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val state = selectedState
                    // This mirrors variant 0 step for step, with ContextCallback 7,
                    // StateContextCallback 4 and StateCallback 25 in place of 5, 3 and 23; a
                    // change to one branch does not reach the other.
                    val selected: String = state.value as String
                    val ctx = context
                    val contextChanged: Boolean = composer.h(ctx)
                    var selectedCallback: Any? = composer.O()
                    val empty: v0.u0_2 = v0.l_2.a
                    if (contextChanged || selectedCallback === empty) {
                        selectedCallback = ContextCallback(ctx, 7)
                        composer.k0(selectedCallback)
                    }
                    val onSelected = selectedCallback as Function2<*, *, *>
                    val stateOrContextChanged = composer.f(state) or composer.h(ctx)
                    var clearCallback: Any? = composer.O()
                    if (stateOrContextChanged || clearCallback === empty) {
                        // This is rebuilt when either the state or the context check reports a
                        // change, unlike the callback above, which depends on the context alone.
                        clearCallback = StateContextCallback(state, ctx, 4)
                        composer.k0(clearCallback)
                    }
                    val onClear = clearCallback as Function2<*, *, *>
                    val stateChanged = composer.f(state)
                    var countCallback: Any? = composer.O()
                    if (stateChanged || countCallback === empty) {
                        countCallback = StateCallback(state, 25)
                        composer.k0(countCallback)
                    }
                    val onCountChange = countCallback as Function2<*, *, *>
                    ComposeUtilKt.SelectionList(
                        null, null, null, items, null, selected, onSelected, onClear, onCountChange, null, null, null,
                        null, null, composer, 24576, 0, 15879,
                    )
                } else {
                    composer.U()
                }
            }
        }
    }
}
