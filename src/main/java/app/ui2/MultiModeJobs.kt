package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.ItemSource
import dto.ItemDto
import dto.RowDto
import kotlin.coroutines.Continuation
import r8.Ref as SaveableState

/** Puts [newItem] in place of [item]: the holder takes it and the index moves to [index]. */
class ItemChangeSuspendLambda(
    val item: ItemDto,
    val source: ItemSource,
    val filePath: MutableState<Any?>,
    val newItem: ItemDto,
    val flag: Boolean,
    val saveable: SaveableState,
    val index: Int,
    val context: Context,
    val content: MutableState<Any?>,
    val indexState: MutableIntState,
    val lineNum: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        saveable.value = newItem
        indexState.intValue = index
    }
}

/** Opens the code editor on the tapped row. */
class RowActionLambda(
    val context: Context,
    val item: RowDto,
    val lineNum: MutableState<Any?>,
    val showCodeEditor: MutableState<*>,
    val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        lineNum.value = item.lineNum
        (showCodeEditor as MutableState<Any?>).value = true
        return Unit
    }
}
