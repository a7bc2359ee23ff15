/*
 * Launches the crash activity with an error message extra and checks the screen through its plain
 * views. texts gathers every TextView's text depth first in child order, so the expected list
 * fixes both content and order. find returns the first view carrying an exact text. The buttons
 * are then clicked: Copy must fill the clipboard, Report bugs must start a chooser wrapping a send
 * intent with the message, and Exit must finish the activity.
 */
package app.crash.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.catpuppyapp.puppygit.activity.CrashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {
    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        // Buttons subclass TextView, so their labels land in the list too.
        if (view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun showsTheErrorAndItsButtonsReachTheirActions() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = Intent(context, CrashActivity::class.java)
            .putExtra(CrashActivity.EXTRA_ERR_MSG, "java.lang.RuntimeException: App Crashed For Test Purpose")
        val activity = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        // Runs queued main-thread work so the views are in place before they are read.
        ShadowLooper.idleMainLooper()
        val root: View = activity.findViewById<View>(android.R.id.content)!!

        assertEquals(
            listOf("App Crashed!!", "java.lang.RuntimeException: App Crashed For Test Purpose", "Copy", "Report bugs", "Restart app", "Exit"),
            texts(root),
        )

        find(root, "Copy")!!.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("java.lang.RuntimeException: App Crashed For Test Purpose", clipboard.primaryClip!!.getItemAt(0).text.toString())

        find(root, "Report bugs")!!.performClick()
        // The started activity is the chooser, and the send intent it offers sits in its
        // EXTRA_INTENT.
        val chooser = org.robolectric.Shadows.shadowOf(context).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("java.lang.RuntimeException: App Crashed For Test Purpose", send.getStringExtra(Intent.EXTRA_TEXT))

        find(root, "Exit")!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
