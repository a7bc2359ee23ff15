/*
 * Runs ClipboardCompareLambda against a clipboard holding one line and reads the differing spans
 * it stores in a shared map. The line's span is keyed by the line's key and the clipboard's span
 * by clipboard_key. Results arrive after the call returns, so waitFor polls the map. A second case
 * checks that ignoring case makes the lines equal, and that a context line is refused with a toast
 * and adds nothing to the map.
 */
package app.ui3

import android.content.Context
import app.callbacks.AppUtils
import app.notify.DiffLine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class ClipboardCompareTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val clipboard = h2.r1_2(context)

    @Before
    fun setUp() {
        AppUtils.appContext = context
    }

    /**
     * Polls every 20 ms for up to ten seconds. On timeout it simply returns, so the cast of the
     * missing entry that follows is what fails.
     */
    private fun waitFor(results: Map<Any?, Any?>, key: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!results.containsKey(key) && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun aLineComparedWithTheClipboardKeepsTheDifferingSpanOfEach() {
        clipboard.setText(r2.g_2("  val count = 10"))
        val results = ConcurrentHashMap<Any?, Any?>()
        val line = DiffLine("+", "val Count = 12", 7, "line7")

        ClipboardCompareLambda(context, clipboard, true, false, results).invoke(line.content, line, true)
        waitFor(results, "clipboard_key")

        // leading blanks skipped; "Count = 12" vs "count = 10" differ from the C to the last digit
        assertArrayEquals(intArrayOf(4, 14), results["line7"] as IntArray)
        // The clipboard text has two leading blanks, so the same span sits two places further on:
        // 4+2=6 and 14+2=16.
        assertArrayEquals(intArrayOf(6, 16), results["clipboard_key"] as IntArray)
    }

    @Test
    fun ignoringCaseMatchesAndAContextLineIsNotCompared() {
        clipboard.setText(r2.g_2("VAL X"))
        val results = ConcurrentHashMap<Any?, Any?>()
        ClipboardCompareLambda(context, clipboard, false, true, results).invoke("val x", DiffLine("-", "val x", 2, "line2"), false)
        waitFor(results, "line2")
        // With case ignored, VAL X equals val x, so the stored span is empty and its start equals
        // its end.
        val span = results["line2"] as IntArray
        assertTrue(span[0] == span[1])

        val before = results.size
        // A DiffLine whose prefix is a blank is a context line, which the lambda refuses to
        // compare.
        ClipboardCompareLambda(context, clipboard, false, true, results).invoke("ctx", DiffLine(" ", "ctx", 3, "line3"), true)
        // Runs the posted toast so ShadowToast can report it.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Can't compare"))
        assertTrue(results.size == before)
    }
}
