/*
 * Checks that copyTextThenClearCoroutine puts the text it reads on the clipboard before clearing
 * the state, then turns the loading flag off and shows the copied toast.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidClipboardManager
import app.callbacks.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CopyTextCoroutineTest {
    @Test
    fun copyThenClearCopiesTheTextReadBeforeClearing() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The shared appContext is set on each run, because each test gets a fresh application and
        // the shared context must point at this one.
        AppUtils.appContext = context
        val clipboard = AndroidClipboardManager(context)
        val loading = mutableStateOf(true)
        val text = mutableStateOf<Any>("git log --oneline")

        // The text starts non-empty, so a copy made after clearing would leave an empty clip and
        // fail the first check. The cast lets the state be passed as a MutableState<Any>.
        copyTextThenClearCoroutine(loading, clipboard, text as MutableState<Any>, context)
        // Runs work posted to the main thread, such as the toast, before the checks read it.
        ShadowLooper.idleMainLooper()

        assertEquals("git log --oneline", clipboard.getText()?.text)
        assertEquals("", text.value)
        assertFalse(loading.value)
        assertEquals(context.getString(com.catpuppyapp.puppygit.play.pro.R.string.copied), ShadowToast.getTextOfLatestToast())
    }
}
