/*
 * Builds a scaffold's content from the padding it receives. It derives its own change flags and
 * skips the whole body when the composer allows. Otherwise it passes the padding, a remembered
 * StateLambda over pageState and a newly built ScaffoldBodyLambda to t3.K. Every constructor value
 * other than pageState is only forwarded to ScaffoldBodyLambda unchanged.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.editor.tasks.c0_2
import d1.o_2
import app.ui3.t3
import r8.RefList as SaveableListState
import r8.Ref as SaveableState
class ScaffoldContentLambda(
    val pageState: MutableState<Any?>,
    val firstSaveable: SaveableState,
    val firstState: MutableState<Any?>,
    val firstAction: Function0<Any?>,
    val firstFlag: Boolean,
    val firstListSaveable: SaveableListState,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val secondSaveable: SaveableState,
    val context: Context,
    val fourthState: MutableState<Any?>,
    val fifthState: MutableState<Any?>,
    val sixthState: MutableState<Any?>,
    val secondAction: Function0<Any?>,
    val firstHolder: c0_2,
    val secondHolder: c0_2,
    val seventhState: MutableState<Any?>,
    val eighthState: MutableState<Any?>,
    val secondFlag: Boolean,
    val secondListSaveable: SaveableListState,
    val ninthState: MutableState<Any?>,
    val tenthState: MutableState<Any?>,
    val eleventhState: MutableState<Any?>,
    val twelfthState: MutableState<Any?>,
    val content: Function2<Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val contentPadding = first as PaddingValues
        val composer = second as Composer
        val changed = third as Int
        // When (changed and 6) is 0, the composer is asked about contentPadding, and dirty gains 4
        // if the padding differs or 2 if not. For example, changed = 0 with new padding gives 4.
        // Any other changed value is kept as is.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
        // The first argument is false only when dirty and 0x13 equals 18, as for dirty = 0x12 or
        // 0x16. In that case the composer may skip, and the else branch jumps to the group end.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val pageState = this.pageState
            val pageChanged = composer.changed(pageState)
            var pageShowingFunc = composer.rememberedValue()
            // rebuilt only when the state instance changes
            if (pageChanged || pageShowingFunc == Composer.Empty) {
                pageShowingFunc = StateLambda(pageState, 17)
                composer.updateRememberedValue(pageShowingFunc)
            }
            // Unlike pageShowingFunc, this lambda is built anew on every executed pass. It takes
            // contentPadding plus every other field, in ScaffoldBodyLambda's parameter order.
            val body = ScaffoldBodyLambda(
                firstSaveable, firstState, contentPadding, firstAction, firstFlag, firstListSaveable,
                secondState, thirdState, secondSaveable, context, fourthState, fifthState, sixthState,
                secondAction, firstHolder, secondHolder, seventhState, eighthState, secondFlag,
                secondListSaveable, ninthState, tenthState, eleventhState, twelfthState, content
            )
            // The flags passed on are (dirty and 0xe) or 0xc00. For example, dirty = 4 gives
            // 0xC04.
            t3.K(contentPadding, pageShowingFunc as Function0<Any?>, null, o_2.d(812602152, body, composer), composer, dirty and 0xe or 0xc00)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
