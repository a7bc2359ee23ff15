package app.ui2

import android.content.Context
import app.callbacks.AppUtils
import app.callbacks.ToastMessage
import com.catpuppyapp.puppygit.play.pro.R

/** Copies the text a state holds to the clipboard and says so. */
class ClipboardStateAction(
    private val clipboard: h2.r1_2,
    private val textState: v0.m2_2<*>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(r2.g_2(textState.value as String))
        AppUtils.showToast(ToastMessage(context.getString(R.string.copied), 2))
    }
}
