/*
 * Supplies the per-row composable content for two list kinds, chosen by arity. The first public
 * constructor sets arity 0 for EntryDto rows and the second sets arity 1 for RecordDto rows. Both
 * store their captures in shared Any-typed fields that invoke casts back according to arity, so a
 * field's real type depends on which constructor built the instance. invoke receives the row
 * index, the row object, the Composer and the caller's change flags. It remembers the row's action
 * lambdas in the composition and hands them, with the captured states, to ItemViews.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import components.ItemViews
import dto.EntryDto
import dto.RecordDto
import app.ui3.t3
import r8.RefList as SaveableListState
import r8.Ref as SaveableState
/**
 * firstRef to fourthRef hold a SaveableListState, two MutableIntStates and a Context for arity 0.
 * For arity 1 they hold a Function1, a SaveableState and two Function1 values. Casting them with
 * the other arity throws ClassCastException.
 */
class ListActionLambda private constructor(
    val arity: Int,
    val firstState: MutableState<Any?>,
    val firstRef: Any,
    val secondRef: Any,
    val thirdRef: Any,
    val secondState: MutableState<Any?>,
    val flag: Boolean,
    val action: Function1<Any?, Any?>,
    val fourthRef: Any,
    val items: List<*>,
    val text: String,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(
        firstState: MutableState<Any?>,
        firstRef: SaveableListState,
        secondRef: MutableIntState,
        thirdRef: MutableIntState,
        secondState: MutableState<Any?>,
        flag: Boolean,
        action: Function1<Any?, Any?>,
        fourthRef: Context,
        items: List<*>,
        text: String,
    ) : this(0, firstState, firstRef, secondRef, thirdRef, secondState, flag, action, fourthRef, items, text)

    constructor(
        firstState: MutableState<Any?>,
        flag: Boolean,
        action: Function1<Any?, Any?>,
        firstRef: Function1<Any?, Any?>,
        secondState: MutableState<Any?>,
        secondRef: SaveableState,
        items: List<*>,
        thirdRef: Function1<Any?, Any?>,
        fourthRef: Function1<Any?, Any?>,
        text: String,
    ) : this(1, firstState, firstRef, secondRef, thirdRef, secondState, flag, action, fourthRef, items, text)

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (arity) {
            0 -> {
                val listSaveable = firstRef as SaveableListState
                val firstIndex = secondRef as MutableIntState
                val secondIndex = thirdRef as MutableIntState
                val context = fourthRef as Context
                val index = first as Int
                val entry = second as EntryDto
                val composer = third as Composer
                val changed = fourth as Int
                val contextChanged = composer.changedInstance(context)
                val items = this.items
                val itemsChanged = contextChanged or composer.changedInstance(items)
                val text = this.text
                // The index counts as changed when (changed and 0xe) xor 6 is above 4 and the
                // composer reports a new index, or when (changed and 6) is 4. For example, changed
                // = 0 gives 6, so the composer is asked; changed = 4 is true without asking;
                // changed = 2 or 6 is false without asking.
                val anyChanged = itemsChanged or composer.changed(text) or composer.changedInstance(entry) or
                        (((changed and 0xe) xor 6) > 4 && composer.changed(index) || (changed and 6) == 4)
                var onEntry = composer.rememberedValue()
                // Composer.Empty means nothing is remembered in this slot yet, so the first
                // composition always builds the lambda. Later passes rebuild it only when one of
                // its five captured values differs.
                if (anyChanged || onEntry == Composer.Empty) {
                    val created = EntryActionLambda(context, items, text, entry, index)
                    composer.updateRememberedValue(created)
                    onEntry = created
                }
                val entryAction = onEntry as Function1<Any?, Any?>
                // changed shl 9 and 0xfc00 moves the caller's flags up nine bits and keeps bits 10
                // to 15. For example, changed = 6 gives 0xC00.
                ItemViews.entryItem(
                    firstState, listSaveable, firstIndex, index, entry, secondIndex, secondState, flag, action,
                    entryAction, composer, changed shl 9 and 0xfc00
                )
                t3.u(null, 0.0f, 0L, composer, 0, 7)
            }
            else -> {
                val firstAction = firstRef as Function1<Any?, Any?>
                val saveable = secondRef as SaveableState
                val secondAction = thirdRef as Function1<Any?, Any?>
                val thirdAction = fourthRef as Function1<Any?, Any?>
                val index = first as Int
                val record = second as RecordDto
                val composer = third as Composer
                val changed = fourth as Int
                val secondState = this.secondState
                val stateChanged = composer.changed(secondState) or
                        (((changed and 0xe) xor 6) > 4 && composer.changed(index) || (changed and 6) == 4) or
                        composer.changedInstance(saveable)
                val items = this.items
                val anyChanged = stateChanged or composer.changedInstance(items) or composer.changed(secondAction) or composer.changed(thirdAction)
                // This branch remembers two values in turn. Composition slots are matched by
                // position, so both rememberedValue calls must run on every pass and in this
                // order, or each would read the other's value.
                var onRecord = composer.rememberedValue()
                val empty = Composer.Empty
                if (anyChanged || onRecord == empty) {
                    val created = RecordActionLambda(secondState, index, saveable, items, secondAction, thirdAction, 1)
                    composer.updateRememberedValue(created)
                    onRecord = created
                }
                val recordAction = onRecord as Function1<Any?, Any?>
                // The update lambda depends only on secondState, saveable and text. It is keyed on
                // those alone, so it survives changes to index, items or the two actions.
                val saveableChanged = composer.changed(secondState) or composer.changedInstance(saveable)
                val text = this.text
                val textChanged = saveableChanged or composer.changed(text)
                var onUpdate = composer.rememberedValue()
                if (textChanged || onUpdate == empty) {
                    onUpdate = StateActionLambda(secondState, saveable, text, 5)
                    composer.updateRememberedValue(onUpdate)
                }
                val updateAction = onUpdate as Function1<Any?, Any?>
                // changed shr 3 and 0xe keeps bits 1 to 3 of the shifted flags. For example,
                // changed = 0x70 gives 14.
                ItemViews.recordItem(
                    record, firstState, flag, action, firstAction, recordAction, updateAction, composer,
                    changed shr 3 and 0xe
                )
                t3.u(null, 0.0f, 0L, composer, 0, 7)
            }
        }
        return Unit
    }
}
