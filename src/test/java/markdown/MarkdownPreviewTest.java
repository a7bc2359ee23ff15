/*
 * Renders a Markdown file with MarkdownRenderer and checks the spans on the resulting text. These
 * cover heading size and weight, emphasis, links, numbered and bulleted list markers, the code
 * font, subscript and inline HTML tags. spanOn and style locate a span by the first occurrence of
 * a piece of text. A second test parses a paragraph and checks that a block node refuses an inline
 * node as its parent.
 */
package markdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import imaging.ImageLoader;
import render.MarkdownRenderer;
import spans.ListItemSpan;
import spans.ScriptSpan;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkdownPreviewTest {
    /**
     * Looks only at the first occurrence of the text. It returns a span of the given type that
     * covers all of it, skips spans covering only part, and throws AssertionError naming the type
     * when none fits.
     */
    static <T> T spanOn(Spanned s, String text, Class<T> type) {
        int start = s.toString().indexOf(text);
        for (T span : s.getSpans(start, start + text.length(), type)) {
            if (s.getSpanStart(span) <= start && s.getSpanEnd(span) >= start + text.length()) {
                return span;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + text + " in " + s);
    }

    /**
     * ORs the styles of every StyleSpan that overlaps the first occurrence, so separate bold and
     * italic spans would give BOLD_ITALIC. Overlap is enough here, full cover is not needed.
     */
    static int style(Spanned s, String text) {
        int start = s.toString().indexOf(text);
        int style = 0;
        for (StyleSpan span : s.getSpans(start, start + text.length(), StyleSpan.class)) {
            style |= span.getStyle();
        }
        return style;
    }

    @Test
    public void rendersMarkdownFileAsStyledText() throws Exception {
        File dir = Files.createTempDirectory("md").toFile();
        File md = new File(dir, "README.md");
        Files.writeString(md.toPath(), "# Title\n\nSome *soft* and **loud** words, see [docs](https://example.org/docs).\n\n"
                + "1. one\n2. two\n3. three\n\n- apple\n- pear\n\n```kotlin\nval x = 1\n```\n\n"
                + "H<sub>2</sub>O is <b>water</b>.\n");

        Spanned s = MarkdownRenderer.render(Files.readString(md.toPath()), new ImageLoader(dir, null, null));
        String text = s.toString();

        // Markup is dropped from the text: the heading mark, the asterisks and the link target do
        // not appear.
        assertTrue(text, text.startsWith("Title\n\nSome soft and loud words, see docs."));
        assertEquals(2.0f, spanOn(s, "Title", RelativeSizeSpan.class).getSizeChange(), 0f);
        assertEquals(Typeface.BOLD, style(s, "Title"));
        assertEquals(Typeface.ITALIC, style(s, "soft"));
        assertEquals(Typeface.BOLD, style(s, "loud"));
        assertEquals("https://example.org/docs", spanOn(s, "docs", URLSpan.class).getURL());
        // Each numbered item gets its own number, so the second item's marker is 2.
        assertEquals("2.", spanOn(s, "two", ListItemSpan.class).marker());
        assertEquals("3.", spanOn(s, "three", ListItemSpan.class).marker());
        // Bulleted items get the bullet sign as their marker.
        assertEquals("\u2022", spanOn(s, "pear", ListItemSpan.class).marker());
        assertEquals("monospace", spanOn(s, "val x = 1", TypefaceSpan.class).getFamily());
        assertEquals(2, spanOn(s, "2", ScriptSpan.class).kind);
        assertEquals(Typeface.BOLD, style(s, "water"));
        // Inline HTML tags are removed from the text, while their content is kept.
        assertTrue(text, text.endsWith("H2O is water."));
    }

    @Test
    public void blockNodesTakeOnlyBlockParents() {
        // parse returns the document node, and its first child is the paragraph.
        aa.g_2 document = new render.MarkdownParser().parse("Some *text*\n");
        ParagraphNode paragraph = (ParagraphNode) document.first;
        assertTrue(paragraph.d() == document);
        try {
            // The paragraph's second child, which follows the first inline text, is passed to a
            // new heading and must be refused.
            new HeadingNode().g(paragraph.first.next);
            // Reached only when no exception was thrown.
            throw new AssertionError("inline parent accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Parent of block must also be block (can not be inline)", e.getMessage());
        }
    }
}
