/*
 * Serves three roles chosen by arity, which the three public constructors set. The seven-state
 * constructor sets 1, the one taking a String first sets 2 and the one taking an ItemSource first
 * sets 0. Arity 0 handles an item change by launching ItemChangeSuspendLambda through LoadingJobs.
 * Arity 1 receives a file's text, line number, wrap flag and path, writes them into the captured
 * states and then shows the editor. Arity 2 is a row's composable content: it remembers a
 * RowActionLambda and renders through ItemViews.rowItem.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.catpuppyapp.puppygit.play.pro.R
import components.ItemViews
import dto.ItemDto
import dto.RowDto
import app.ui3.t3
import app.data.ItemSource
import app.msg.Msg
import r8.RefList as SaveableListState
import r8.Ref as SaveableState
import app.core.LoadingJobs

/**
 * lineNumStrForLabel is an ItemSource, a MutableState or a String for arity 0, 1 and 2. wrap is a
 * SaveableState, a MutableState or a SaveableListState in the same order. showCodeEditor is a
 * MutableIntState only for arity 0. invoke casts each field back by arity, and a mismatch throws
 * ClassCastException.
 */
class MultiModeLambda private constructor(
    val arity: Int,
    val context: Context,
    val filePath: MutableState<Any?>,
    val content: MutableState<Any?>,
    val lineNum: MutableState<Any?>,
    val lineNumStrForLabel: Any,
    val wrap: Any,
    val showCodeEditor: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(
        context: Context,
        filePath: MutableState<Any?>,
        content: MutableState<Any?>,
        lineNum: MutableState<Any?>,
        lineNumStrForLabel: MutableState<Any?>,
        wrap: MutableState<Any?>,
        showCodeEditor: MutableState<Any?>,
    ) : this(1, context, filePath, content, lineNum, lineNumStrForLabel, wrap, showCodeEditor)

    constructor(
        lineNumStrForLabel: String,
        filePath: MutableState<Any?>,
        wrap: SaveableListState,
        content: MutableState<Any?>,
        context: Context,
        lineNum: MutableState<Any?>,
        showCodeEditor: MutableState<Any?>,
    ) : this(2, context, filePath, content, lineNum, lineNumStrForLabel, wrap, showCodeEditor)

    constructor(
        lineNumStrForLabel: ItemSource,
        filePath: MutableState<Any?>,
        wrap: SaveableState,
        context: Context,
        content: MutableState<Any?>,
        showCodeEditor: MutableIntState,
        lineNum: MutableState<Any?>,
    ) : this(0, context, filePath, content, lineNum, lineNumStrForLabel, wrap, showCodeEditor)

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (arity) {
            0 -> {
                val source = lineNumStrForLabel as ItemSource
                val saveable = wrap as SaveableState
                val indexState = showCodeEditor as MutableIntState
                val item = first as ItemDto
                val newItem = second as ItemDto
                val index = third as Int
                val flag = fourth as Boolean
                // The arguments arrive as the old item, the new item, the index and a flag. With
                // every captured value they become the block's inputs, and the block gets a null
                // completion. This branch then reaches the shared return Unit below.
                LoadingJobs.launchWithLoading(
                    block = ItemChangeSuspendLambda(item, source, filePath, newItem, flag, saveable, index, context, content, indexState, lineNum, null)
                )
            }
            1 -> {
                val lineNumStrForLabel = this.lineNumStrForLabel as MutableState<Any?>
                val wrap = this.wrap as MutableState<Any?>
                val contentText = first as String
                val lineNumValue = second as Int
                val lineNumber: Int = lineNumValue
                val wrapValue = third as Boolean
                val path = fourth as String
                // -998 marks an invalid line number
                if (lineNumber == -998) {
                    // In this case only a long message is shown. None of the six states is
                    // written, so the editor keeps its current content and visibility.
                    val text = context.getString(R.string.invalid_line_number)
                    Msg.requireShowLongDuration(text)
                } else {
                    // showCodeEditor is written last, so it turns true only after path, content,
                    // line number, label text and wrap already hold the new values. The label text
                    // is the decimal form of the number: 42 becomes "42".
                    filePath.value = path
                    content.value = contentText
                    lineNum.value = lineNumValue
                    lineNumStrForLabel.value = "" + lineNumber
                    wrap.value = wrapValue
                    (showCodeEditor as MutableState<Any?>).value = true  // show editor
                }
                return Unit
            }
            else -> {
                val title = lineNumStrForLabel as String
                val listSaveable = wrap as SaveableListState
                val index = first as Int
                val item = second as RowDto
                val composer = third as Composer
                val changed = fourth as Int
                val context = this.context
                val instanceChanged = composer.changedInstance(context) or composer.changedInstance(item)
                val lineNum = this.lineNum
                val lineNumChanged = instanceChanged or composer.changed(lineNum)
                val showCodeEditor = this.showCodeEditor
                val anyChanged = lineNumChanged or composer.changed(showCodeEditor)
                // The RowActionLambda is rebuilt when context, item, lineNum or showCodeEditor
                // differs, or on first composition while the slot holds Composer.Empty. title,
                // filePath, listSaveable, index and content are not keys because they go straight
                // to rowItem.
                var action = composer.rememberedValue()
                if (anyChanged || action == Composer.Empty) {
                    val created = RowActionLambda(context, item, lineNum, showCodeEditor, 8)
                    composer.updateRememberedValue(created)
                    action = created
                }
                // For changed = 0x36, the flags are (0x6C00 and 0x1C00) or (0x36000 and 0x70000),
                // which is 0x30C00. Bits 1 to 3 of changed land on bits 10 to 12, and bits 4 to 6
                // land on bits 16 to 18.
                ItemViews.rowItem(
                    title, filePath, listSaveable, index, content, item, action as Function0<Any?>, composer,
                    changed shl 9 and 0x1c00 or (changed shl 12 and 0x70000)
                )
                t3.u(null, 0.0f, 0L, composer, 0, 7)
            }
        }
        return Unit
    }
}
