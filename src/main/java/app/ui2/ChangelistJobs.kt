@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.callbacks.AppUtils
import app.callbacks.ToastMessage
import com.catpuppyapp.puppygit.play.pro.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3: copies text [a] to clipboard [b] and says so. Kind 5: puts holder [a]'s entries, joined by [b], into [c] and sets [d].
 * Else: copies list [a]'s entries, one a line, to clipboard [b] and hands their count to [d].
 */
class ClipboardRepoAction(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, completion: Continuation<*>?, private val kind: Int = 0) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            3 -> {
                (b as h2.r1_2).setText(r2.g_2(a as String))
                AppUtils.showToast(ToastMessage((d as Context).getString(R.string.copied), 0))
            }
            5 -> {
                (c as MutableState<Any?>).value = (a as r8.a_2<Any?>).list().joinToString(b as String)
                (d as MutableState<Any?>).value = true
            }
            else -> {
                val list = a as List<*>
                (b as h2.r1_2).setText(r2.g_2(list.joinToString("\n")))
                (d as (Any?) -> Any?).invoke(list.size)
            }
        }
    }
}

/** Runs [action] when posted; [kind] names the request. */
class PendingAction(@JvmField val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/** Puts [entry]'s text in [shown] and gives [from]'s entries. */
class ChangelistLambda(private val shown: MutableState<Any?>, private val entry: model.Entry, private val from: r8.a_2<model.Entry>) : () -> Any? {
    override fun invoke(): Any? {
        shown.value = entry.text
        return from.list()
    }
}

/** Hands the stream in [holder] to [onStream], turns [loading] off and [done] on, then runs [after]. */
class ChangelistBlock(
    private val holder: r8.b_2<Any?>, private val loading: MutableState<Any?>, private val done: MutableState<Any?>,
    private val onStream: (Any?) -> Any?, private val after: () -> Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStream(holder.get())
        loading.value = false
        done.value = true
        after()
    }
}
