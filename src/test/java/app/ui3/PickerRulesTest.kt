/*
 * Renders SelectableItems in a ComposeView and checks three rules. Every item is passed to
 * onItemBound. Hidden items are neither shown nor clickable. A tap on a row reports that item's
 * index in the full list. It also checks that TextLambda adds the default label at index 0 only.
 */
package app.ui3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.catpuppyapp.puppygit.activity.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PickerRulesTest {
    /** The clickable view that holds [text]: the row itself. */
    private fun rowOf(view: View, text: String): View? {
        // Children are searched before the child itself is tested, so the innermost clickable view
        // holding the text is returned.
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            rowOf(child, text)?.let { return it }
            if (child.hasOnClickListeners() && texts(child).contains(text)) return child
        }
        return null
    }

    @Test
    fun hiddenItemsAreBoundButNotShownAndARowTapGivesItsFullListIndex() {
        val items = listOf("main", "dev", "release")
        val bound = ArrayList<String>()
        var clicked: Pair<Int, String>? = null
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            SelectableItems(
                itemList = items,
                selected = { _, item -> item == "main" },
                text = { _, item -> item },
                onClick = { index, item -> clicked = index to item },
                onItemBound = { _, item -> bound.add(item) },
                isHidden = { _, item -> item == "dev" },
            )
        }

        // Bound gets all three items in list order, the hidden dev included.
        assertEquals(items, bound)
        assertFalse(texts(view).contains("dev"))
        assertNull(rowOf(view, "dev"))
        rowOf(view, "release")!!.performClick()
        // release keeps index 2 in the full list even though only two rows show, so hiding dev
        // does not shift the index passed to onClick.
        assertEquals(2 to "release", clicked)
    }

    @Test
    fun theBranchPickerMarksOnlyTheFirstEntryAsTheDefault() {
        val label = TextLambda("default", 8)
        // Index 0 gets the label in parentheses after the name, while index 2 is returned
        // unchanged.
        assertEquals("main (default)", label.invoke(0, "main"))
        assertEquals("dev", label.invoke(2, "dev"))
    }
}
