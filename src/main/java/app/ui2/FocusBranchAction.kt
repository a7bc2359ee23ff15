package app.ui2

import android.content.Context
import app.notify.BranchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Brings the current branch into view: marks its row in [indexState], scrolls [listState] to it and
 * hands it to [onResult]; [onDone] runs either way. A list without a current branch only runs [onDone].
 */
class FocusBranchAction(
    val onResult: Function1<*, *>,
    val onDone: Function0<*>,
    val context: Context,
    val list: r8.RefList,
    val scope: CoroutineScope,
    val listState: b0.c0_2,
    val indexState: v0.d1_2,
    val kind: Int,
) : sb.a_2 {
    override fun invoke(): Any? {
        val items = list.list()
        val index = items.indexOfFirst { (it as? BranchItem)?.isCurrent == true }
        if (index >= 0) {
            indexState.intValue = index
            scope.launch { listState.scrollToItem(index) }
            @Suppress("UNCHECKED_CAST")
            (onResult as Function1<Any?, Any?>).invoke(items[index])
        }
        onDone.invoke()
        return Unit
    }
}
