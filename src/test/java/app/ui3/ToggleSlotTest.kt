/*
 * Composes ToggleSlotContent for two slot numbers and checks what each shows for its boolean
 * state. Slot 6 writes whether the password is visible, and it follows a change to the state once
 * the looper runs. Slot 19 shows a switch whose checked state is the opposite of its flag.
 */
package app.ui3

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.catpuppyapp.puppygit.activity.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToggleSlotTest {
    /**
     * Depth-first search that returns the first CompoundButton in the tree, or null if there is
     * none.
     */
    private fun switchIn(view: View): CompoundButton? {
        if (view is CompoundButton) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) switchIn(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun thePasswordSlotTellsWhetherThePasswordShowsAndSlot19ShowsItsFlagInverted() {
        val visible = mutableStateOf<Any>(true)
        val view = ComposeView(RuntimeEnvironment.getApplication())
        // The returned composable lambda is invoked directly inside setContent with the current
        // composer.
        view.setContent { ToggleSlotContent(visible, 6).invoke(currentComposer, 0) }
        assertTrue(texts(view).contains("password visible now"))
        visible.value = false
        // Lets the recomposition caused by the state write run before the texts are read again.
        ShadowLooper.idleMainLooper()
        assertTrue(texts(view).contains("password invisible now"))

        val flag = mutableStateOf<Any>(true)
        val inverted = ComposeView(RuntimeEnvironment.getApplication())
        inverted.setContent { ToggleSlotContent(flag, 19).invoke(currentComposer, 0) }
        // The flag is true, so an unchecked switch shows the inversion.
        assertFalse(switchIn(inverted)!!.isChecked)
    }
}
