/*
 * Builds a dropdown's extra entries. Each call to invoke pairs a DropdownTexts string with an
 * ExtraMenuCommand and passes both to r0.m_2.b with the enabled argument fixed at true. Every
 * command captures primaryState and secondaryState plus its own tag, from 11 to 17. A new command
 * is built only when the check on either state is true or the value read from composer is the
 * empty marker. The first four entries always appear. compact drops the fifth to seventh, and
 * AppContext.extraItemsEnabled further gates the sixth and seventh.
 */
package app.dropdown

import app.callbacks.AppContext
import app.ui.compose.ExtraMenuCommand
import v0.y0_2
import z.s_2

/**
 * The three constructor values are fixed for an instance, so the states captured by every command
 * and the choice made by compact stay the same across invoke calls.
 */
class DropdownExtraItems(val primaryState: y0_2<Any?>, val secondaryState: y0_2<Any?>, val compact: Boolean) : (s_2, v0.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: s_2, composer: v0.q_2, changed: Int) {
        // With changed = 16 the first argument is 0, and (16 and 0x11) equals 16, so the second is
        // false. With changed = 17 they are 1 and true. When composer.R returns false, only
        // composer.U runs and no entry is passed to r0.m_2.b.
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val empty = v0.l_2.a
            // The infix or on Boolean does not short-circuit, so composer.f is called for both
            // states even when the first result is already true.
            var refresh = composer.f(primaryState) or composer.f(secondaryState)
            var command = composer.O()
            if (refresh || command === empty) {
                command = ExtraMenuCommand(primaryState, secondaryState, 11)
                composer.k0(command)
            }
            // Only the tag given to ExtraMenuCommand and the text differ between entries. The
            // constants 196614 and 476 and the true enabled flag are the same for all seven.
            r0.m_2.b(DropdownTexts.firstExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)

            refresh = composer.f(primaryState) or composer.f(secondaryState)
            command = composer.O()
            if (refresh || command === empty) {
                command = ExtraMenuCommand(primaryState, secondaryState, 12)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.secondExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)

            refresh = composer.f(primaryState) or composer.f(secondaryState)
            command = composer.O()
            if (refresh || command === empty) {
                command = ExtraMenuCommand(primaryState, secondaryState, 13)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.thirdExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)

            refresh = composer.f(primaryState) or composer.f(secondaryState)
            command = composer.O()
            if (refresh || command === empty) {
                command = ExtraMenuCommand(primaryState, secondaryState, 14)
                composer.k0(command)
            }
            r0.m_2.b(DropdownTexts.fourthExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)

            // Each branch of this if/else makes exactly one composer.Z call with a constant, and
            // both meet at the single composer.p(false) below. The inner if on extraItemsEnabled
            // keeps the same shape and reuses 1075205485 in its else, so a new branch needs its
            // own Z call too.
            if (!compact) {
                composer.Z(1081861650)
                refresh = composer.f(primaryState) or composer.f(secondaryState)
                command = composer.O()
                if (refresh || command === empty) {
                    command = ExtraMenuCommand(primaryState, secondaryState, 15)
                    composer.k0(command)
                }
                r0.m_2.b(DropdownTexts.fifthExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)
                // AppContext.extraItemsEnabled is read on every invoke. The sixth and seventh
                // entries appear only when it is true and compact is false.
                if (AppContext.extraItemsEnabled) {
                    composer.Z(1082282971)
                    refresh = composer.f(primaryState) or composer.f(secondaryState)
                    command = composer.O()
                    if (refresh || command === empty) {
                        command = ExtraMenuCommand(primaryState, secondaryState, 16)
                        composer.k0(command)
                    }
                    r0.m_2.b(DropdownTexts.sixthExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)

                    refresh = composer.f(primaryState) or composer.f(secondaryState)
                    command = composer.O()
                    if (refresh || command === empty) {
                        command = ExtraMenuCommand(primaryState, secondaryState, 17)
                        composer.k0(command)
                    }
                    r0.m_2.b(DropdownTexts.seventhExtraText, command as () -> Unit, null, null, true, null, null, composer, 196614, 476)
                } else {
                    composer.Z(1075205485)
                }
                composer.p(false)
            } else {
                composer.Z(1075205485)
            }
            composer.p(false)
        } else {
            composer.U()
        }
    }
}
