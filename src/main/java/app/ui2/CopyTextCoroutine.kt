/*
 * Copies a String held in a Compose MutableState<Any> to the clipboard as an AnnotatedString, then
 * shows the copied message. Each function first sets isLoading to false. The variants differ in
 * whether the state is cleared after reading, and in whether the reading and copying run inside a
 * launchJob block.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.callbacks.launchJob
import app.msg.Msg
import com.catpuppyapp.puppygit.play.pro.R

suspend fun copyTextCoroutine(isLoading: MutableState<Boolean>, clipboardManager: ClipboardManager, textState: MutableState<Any>, appContext: Context) {
    isLoading.value = false

    // The cast throws if the state holds anything but a String, before the clipboard is touched.
    val text = textState.value as String
    val annotatedString = AnnotatedString(text = text)

    clipboardManager.setText(annotatedString)

    Msg.requireShow(appContext.getString(R.string.copied))

}

// Same as copyTextCoroutine, but empties the text state after reading it
suspend fun copyTextThenClearCoroutine(isLoading: MutableState<Boolean>, clipboardManager: ClipboardManager, textState: MutableState<Any>, appContext: Context) {
    isLoading.value = false

    val text = textState.value as String
    // This runs after the read, so the old text is copied; swapping these lines would copy an
    // empty string.
    textState.value = ""
    val annotatedString = AnnotatedString(text = text)

    clipboardManager.setText(annotatedString)

    Msg.requireShow(appContext.getString(R.string.copied))

}

// Hides the loading state, then does the copy in a separately launched job
suspend fun copyTextInBackgroundCoroutine(isLoading: MutableState<Boolean>, clipboardManager: ClipboardManager, textState: MutableState<Any>, appContext: Context) {
    isLoading.value = false

    launchJob {
        // The state is read inside the launched block, so the text copied is whatever the state
        // holds when the block runs.
        val annotatedString = AnnotatedString(text = textState.value as String)
        clipboardManager.setText(annotatedString)
        Msg.requireShow(appContext.getString(R.string.copied))
    }

}
