/*
 * Builds the main dropdown of twenty entries, each a DropdownTexts string, a click command and an
 * enabled flag passed to r0.m_2.b. Most commands are MenuCommand values that pair onDismiss with
 * one state and an integer tag. One is a ChainedCommand of onAction and onDismiss, and the toggle
 * entries use EditorStateAction under the alias ToggleStateCommand. The enabled constructor value
 * gates every entry, and some entries also need availability(), optionState or secondToggle. Three
 * toggle entries and the last entry pass slot content built by d1.o_2.d, and compact drops only
 * the thirteenth entry.
 */
package app.dropdown

import r8.Ref as CommitRef
import app.callbacks.ChainedCommand
import app.pagecache.EditorState
import app.settings.SettingsStore
import app.ui.compose.MenuCommand
import app.ui2.FlagIndicator
import app.ui3.ToggleSlotContent
import app.dropdown.EditorStateAction as ToggleStateCommand
import androidx.compose.runtime.State
import v0.y0_2
import z.s_2

/**
 * availability is called, and optionState, secondToggle and commitRef are read, on every invoke,
 * so their current values decide enabled flags and the indicator. The other constructor values
 * only feed the commands and the refresh checks.
 */
class DropdownItems(
    val primaryState: y0_2<Any?>,
    val onDismiss: () -> Unit,
    val enabled: Boolean,
    val secondaryState: y0_2<Any?>,
    val availability: () -> Boolean,
    val commandState: y0_2<Any?>,
    val optionState: y0_2<Any?>,
    val onAction: () -> Unit,
    val compact: Boolean,
    val firstToggle: y0_2<Any?>,
    val secondToggle: y0_2<Any?>,
    val dependentState: y0_2<Any?>,
    val extraState: y0_2<Any?>,
    val commitRef: CommitRef
) : (s_2, v0.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: s_2, composer: v0.q_2, changed: Int) {
        // The bit test on changed decides through composer.R whether any entry is produced. With
        // changed = 16 the second argument is false, because 16 and 0x11 equals 16. When R returns
        // false, only composer.U runs.
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            // Each click handler is remembered and only rebuilt when one of its captured values changes.
            val empty = v0.l_2.a
            // Each refresh expression names exactly the values passed to the command constructor
            // below it. Keep the two in step when a capture is added or removed, or the check will
            // not follow the new value.
            var refresh = composer.f(primaryState) or composer.f(onDismiss)
            var command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(primaryState, onDismiss, 10)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.firstItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(secondaryState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(secondaryState, onDismiss, 12)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.secondItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            // availability() is called on every invoke and is not part of the refresh check, so it
            // changes only the enabled flag, never the command.
            val thirdEnabled = enabled && availability()
            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 14)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.thirdItemText, command as () -> Unit, null, null, thirdEnabled, null, null, composer, 6, 476)

            // optionState must hold a non-null Boolean, or the cast throws. With enabled true and
            // optionState.value false, only this entry is disabled.
            val fourthEnabled = enabled && (optionState.value as Boolean)
            refresh = composer.f(onAction) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                // This is the only entry that involves onAction. ChainedCommand receives it
                // together with onDismiss and tag 11.
                command = ChainedCommand(onAction, onDismiss, 11)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.fourthItemText, command as () -> Unit, null, null, fourthEnabled, null, null, composer, 6, 476)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 15)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.fifthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 16)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.sixthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            // Only the seventh entry sits inside an unconditional composer.Z / composer.p(false)
            // pair, keyed by 1349145988.
            composer.Z(1349145988)
            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 18)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.seventhItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)
            composer.p(false)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 19)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.eighthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 20)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.ninthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 21)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.tenthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                // Tags do not follow entry order: the eleventh entry uses 17, which falls between
                // the sixth's 16 and the seventh's 18. A tag cannot be worked out from an entry's
                // position.
                command = MenuCommand(commandState, onDismiss, 17)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.eleventhItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(commandState) or composer.f(onDismiss)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(commandState, onDismiss, 22)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.twelfthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            // Both branches call composer.Z once and meet at the composer.p(false) below. With
            // compact true, only the thirteenth entry is dropped and every later entry still
            // appears.
            if (!compact) {
                composer.Z(1351133429)
                refresh = composer.f(commandState) or composer.f(onDismiss)
                command = composer.O()
                if (refresh || command === empty) {
                    command = MenuCommand(commandState, onDismiss, 23)
                    composer.k0(command)
                }
                r0.m_2.b(DropdownTexts.thirteenthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)
            } else {
                composer.Z(1334838682)
            }
            composer.p(false)

            // Only the toggle itself is checked, because it is the only value ToggleStateCommand
            // receives here.
            refresh = composer.f(firstToggle)
            command = composer.O()
            if (refresh || command === empty) {
                command = ToggleStateCommand(firstToggle, 15)
                composer.k0(command)
            }
            // Unlike the plain entries, the fourth argument is slot content from d1.o_2.d with a
            // constant key, and the trailing constants are 24582 and 460 instead of 6 and 476.
            // Each slot entry uses its own key.
            r0.m_2.b(DropdownTexts.fourteenthItemText, command as () -> Unit, null, d1.o_2.d(638562320, ToggleSlotContent(firstToggle as State<Any>, 15), composer), enabled, null, null, composer, 24582, 460)

            refresh = composer.f(secondToggle)
            command = composer.O()
            if (refresh || command === empty) {
                command = ToggleStateCommand(secondToggle, 18)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.fifteenthItemText, command as () -> Unit, null, d1.o_2.d(-1630013103, ToggleSlotContent(secondToggle as State<Any>, 16), composer), enabled, null, null, composer, 24582, 460)

            // With secondToggle.value false, the sixteenth entry is disabled even when enabled is
            // true. The value must be a non-null Boolean for the cast.
            val sixteenthEnabled = enabled && (secondToggle.value as Boolean)
            refresh = composer.f(onDismiss) or composer.f(dependentState)
            command = composer.O()
            if (refresh || command === empty) {
                // From this entry on, onDismiss is passed first and the state second, the reverse
                // of the earlier MenuCommand calls. The refresh checks list them in the same
                // order.
                command = MenuCommand(onDismiss, dependentState, 24)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.sixteenthItemText, command as () -> Unit, null, null, sixteenthEnabled, null, null, composer, 6, 476)

            refresh = composer.f(onDismiss) or composer.f(extraState)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(onDismiss, extraState, 25)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.seventeenthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            refresh = composer.f(onDismiss) or composer.f(commandState)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(onDismiss, commandState, 11)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.eighteenthItemText, command as () -> Unit, null, null, enabled, null, null, composer, 6, 476)

            // Local toggle state, seeded once from the settings default.
            var stored = composer.O()
            // The settings default is read only when nothing is stored yet. Later changes to
            // SettingsStore.current.editor.toggledByAction3 do not reach this flag while the stored
            // value is kept.
            if (stored === empty) {
                stored = v0.x_2.n(SettingsStore.current.editor.toggledByAction3)
                composer.k0(stored)
            }
            val flagState = stored as y0_2<Any?>
            command = composer.O()
            // No dependency check guards this command: flagState is the stored object rather than
            // a constructor value, so the command is built only when the empty marker is read.
            if (command === empty) {
                command = ToggleStateCommand(flagState, 3)
                composer.k0(command)
            }
            // This entry passes 24630 rather than the 24582 used by the other slot entries, so
            // copy the constants from the matching entry when adding one.
            r0.m_2.b(DropdownTexts.nineteenthItemText, command as () -> Unit, null, d1.o_2.d(-2114380203, ToggleSlotContent(flagState as State<Any>, 14), composer), enabled, null, null, composer, 24630, 460)

            // The twentieth entry is wrapped in an unconditional composer.Z / composer.p(false)
            // pair keyed by 1354531680.
            composer.Z(1354531680)
            // commitRef.get() must return an EditorState, or the cast throws. isActive is read on
            // every invoke and passed straight to a new FlagIndicator, outside the refresh check.
            // The indicator therefore shows the current value while the click command built below
            // can stay the same.
            val active = (commitRef.get() as EditorState).isActive
            refresh = composer.f(onDismiss) or composer.f(commandState)
            command = composer.O()
            if (refresh || command === empty) {
                command = MenuCommand(onDismiss, commandState, 13)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.twentiethItemText, command as () -> Unit, null, d1.o_2.d(2090276079, FlagIndicator(active, 3), composer), enabled, null, null, composer, 24582, 460)
            composer.p(false)
        } else {
            composer.U()
        }
    }
}
