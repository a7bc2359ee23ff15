/*
 * Handles a request to compare one diff line with the clipboard. The three untyped arguments are
 * cast to the line's content, its DiffLine and a size-limit flag. A context line or a null
 * clipboard only produces a message; any other case shows a toast and hands all values to a
 * SuspendClipboardConditional run through LoadingJobs.launchWithLoading.
 */
package app.ui3

import android.content.Context
import app.callbacks.AppUtils
import app.callbacks.ToastMessage
import app.core.LoadingJobs
import app.clipboard.ClipboardUtil
import app.msg.Msg
import app.notify.DiffLine
import com.catpuppyapp.puppygit.play.pro.R

class ClipboardCompareLambda(
    val context: Context,
    val stateHolder: h2.r1_2,
    val ignoreWhitespace: Boolean,
    val ignoreCase: Boolean,
    val options: Map<Any?, Any?>
):
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Arguments must arrive in this order and with these types; any other value makes these
        // casts throw ClassCastException.
        val content = p1 as String
        val line = p2 as DiffLine
        val limitSize = p3 as Boolean

        if(line.originType == " ") {
            Msg.requireShow(context.getString(R.string.can_t_compare_clipboard_to_context_line))
        } else {
            val clipboardContent = ClipboardUtil.getClipboardText(stateHolder)
            // Only null is reported as empty here; a non-null empty string still goes on to the
            // comparison.
            if (clipboardContent != null) {
                AppUtils.showToast(
                    ToastMessage(
                        context.getString(R.string.comparing),
                        2,
                    )
                )
                LoadingJobs.launchWithLoading(
                    block = SuspendClipboardConditional(
                        limitSize,
                        line,
                        content,
                        clipboardContent,
                        ignoreWhitespace,
                        ignoreCase,
                        options,
                        null
                    )
                )
            } else {
                Msg.requireShow(context.getString(R.string.clipboard_is_empty))
            }
        }

        return Unit
    }
}
