/*
 * Holds states and actions captured by the scaffold for its page, but drawing the body uses only
 * content. Invoking it places content inside a Column and returns Unit. The padding, flags,
 * contexts and holders are kept on the object and are not read here.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import app.editor.tasks.c0_2
import r8.RefList as SaveableListState
import r8.Ref as SaveableState

/** The scaffold's page body: the page [content] in a column; the rest is what the page reads. */
class ScaffoldBodyLambda(
    val firstSaveable: SaveableState,
    val firstState: MutableState<Any?>,
    val contentPadding: PaddingValues,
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
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The incoming changed value is not forwarded; content always receives 0.
        Column { content(composer, 0) }
        return Unit
    }
}
