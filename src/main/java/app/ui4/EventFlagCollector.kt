/*
 * Collects flow values in one of two modes chosen by kind, and reads its four untyped properties
 * differently in each. Kind 0 turns focus changes into starting or ending an input session for the
 * field. Any other kind keeps running counts of press, hover and focus interactions and mirrors
 * whether each count is positive into an IndicationState.
 */
package app.ui4

import app.ime.InputService
import app.ime.TextFieldState
import indication.IndicationState
import interaction.Cancel
import interaction.Focus
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.Press
import interaction.Release
import interaction.Unfocus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import node.NodeInvalidation
import textinput.FieldController

class EventFlagCollector(
    val countA: Any?,
    val countB: Any?,
    val countC: Any?,
    val panelState: Any?,
    val kind: Int

) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val focused = value as Boolean
                val controller = this.countC as FieldController
                val launchD = this.countA as InputFieldState
                // A focused but disabled field ends the session, just as losing focus does.
                if (focused && launchD.isEnabled()) {
                    FieldSessions.startSession(
                        countB as InputService,
                        launchD,
                        controller.currentValue(),
                        panelState as TextFieldState,
                        controller.options
                    )
                } else {
                    FieldSessions.endSession(launchD)
                }
            }
            else -> {
                // count active interactions of each kind and flag the state when one changes
                val event = value as Interaction
                // The IntRefs come from the creator, so counts persist across emissions; countA
                // holds presses, countB hovers and countC focus in this mode.
                val focusCount = countC as Ref.IntRef
                val hoverCount = countB as Ref.IntRef
                val pressCount = countA as Ref.IntRef
                when (event) {
                    is Press -> pressCount.element++
                    is Release -> pressCount.element--
                    is Cancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is Focus -> focusCount.element++
                    is Unfocus -> focusCount.element--
                }
                // Example: Press, Press, Release leaves pressCount at 1, so pressed stays true and
                // the Release causes no invalidation.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val state = panelState as IndicationState
                // Invalidation happens at most once per emission, and only when at least one flag
                // flipped.
                var changed = false
                if (state.pressed != pressed) {
                    state.pressed = pressed
                    changed = true
                }
                if (state.hovered != hovered) {
                    state.hovered = hovered
                    changed = true
                }
                if (state.focused != focused) {
                    state.focused = focused
                    changed = true
                }

                if (changed) NodeInvalidation.invalidate(state)
            }
        }
    }
}
