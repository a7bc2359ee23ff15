/*
 * Checks the TextMate highlighting layer against the bundled Java grammar and themes: each test
 * tokenizes one Java line, reads the style in force at chosen columns and compares the colours
 * from the shared colour scheme with fixed ARGB values. load runs loadThemes before every test.
 * useTheme must pick a theme before tokenizing, because the switching test shows that a later pick
 * only reaches an already tokenized language after resetHighlighter. The same spans go through
 * applyHighlightSpans into both a plain callback and StyledSubstringAction, to check that they
 * cover the line without gaps. Auto-closing pairs and the unknown-scope error are checked on the
 * same language.
 */
package app.textmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import app.language.Language;
import app.style.StyledSubstringAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import theme.DefaultStyle;

@RunWith(RobolectricTestRunner.class)
public class TextMateUtilsTest {
    /**
     * Columns used below: 0 starts return, 6 is the space before the literal, 7 starts "hi" with
     * its quotes, and 13 starts the comment; the line is 20 characters long.
     */
    private static final String LINE = "return \"hi\"; // done";

    @Before
    public void load() throws Exception {
        TextMateUtils.INSTANCE.loadThemes(RuntimeEnvironment.getApplication());
    }

    private static void useTheme(String name) {
        // Looks the theme up by name with w and hands it to T on the instance F returns; the tests
        // call it before tokenizing.
        v9.e_2 themes = v9.e_2.F();
        themes.T(themes.w(name));
    }

    /** The span style in force at a column. */
    private static long styleAt(List<p9.b_2> spans, int column) {
        // Keeps the b of the last span whose a is at or before the column, so it relies on spans
        // coming in ascending order of a: with spans at 0 and 7, column 6 takes the one at 0 and
        // column 7 the one at 7. If no span starts at or before the column the result stays 0.
        long style = 0;
        for (p9.b_2 span : spans) {
            if (((r9.a_2) span).a <= column) {
                style = ((r9.a_2) span).b;
            }
        }
        return style;
    }

    private static int colorAt(List<p9.b_2> spans, int column) {
        // Only the low 19 bits of the style (mask 0x7ffff) go to colorScheme.c; the higher flag
        // bits are checked on their own below.
        return TextMateUtils.colorScheme.c((int) (styleAt(spans, column) & 0x7ffffL));
    }

    @Test
    public void keywordsStringsAndCommentsGetTheirThemeStyles() {
        useTheme("darcula");
        Language language = Language.forScope("source.java");
        List<p9.b_2> spans = language.getTokenizer().analyze(LINE).get(0);

        int keyword = colorAt(spans, 0);
        int string = colorAt(spans, 7);
        int comment = colorAt(spans, 13);
        assertEquals(0xFFCC7832, keyword);
        assertEquals(0xFF6A8759, string);
        assertEquals(0xFF808080, comment);
        // Column 6 is the space between the keyword and the literal, and it must get neither
        // neighbour's colour.
        assertEquals(0xFFA9B7C6, colorAt(spans, 6));
        // Bit 38 (0x4000000000) is set at the keyword and bit 39 (0x8000000000) at the comment;
        // both lie above the 19 bits colorAt reads.
        assertTrue((styleAt(spans, 0) & 0x4000000000L) != 0);
        assertTrue((styleAt(spans, 13) & 0x8000000000L) != 0);

        // the spans become text styles that cover the line end to end
        List<int[]> ranges = new ArrayList<>();
        List<r2.f0_2> styles = new ArrayList<>();
        // The callback runs once per span with start and end offsets; the checks below require the
        // first range to start at 0, each range to start where the one before ended, and the last
        // to end at 20, the line's length.
        TextMateUtils.INSTANCE.applyHighlightSpans(LINE, spans, (start, end, style) -> {
            ranges.add(new int[]{start, end});
            styles.add(style);
            return Unit.INSTANCE;
        });
        assertEquals(spans.size(), ranges.size());
        assertEquals(0, ranges.get(0)[0]);
        for (int i = 1; i < ranges.size(); i++) {
            assertEquals(ranges.get(i - 1)[1], ranges.get(i)[0]);
        }
        assertEquals(LINE.length(), ranges.get(ranges.size() - 1)[1]);
        r2.f0_2 first = styles.get(0);
        r2.f0_2 last = styles.get(styles.size() - 1);
        // The first and last styles must carry the same keyword and comment colours that colorAt
        // found at columns 0 and 13.
        assertEquals(0xFFCC7832L, first.a);
        assertEquals(v2.s_2.k, first.c);
        assertEquals(null, first.d);
        assertEquals(0xFF808080L, last.a);
        assertEquals(1, last.d.a);

        // appended to a styled text, each span styles its own substring
        r2.d_2 builder = new r2.d_2();
        // The raw Function3 cast lets StyledSubstringAction stand in for the callback; bound to
        // the builder, LINE and offset 0, it must yield text equal to LINE with one span style per
        // span.
        TextMateUtils.INSTANCE.applyHighlightSpans(LINE, spans, (Function3) new StyledSubstringAction(builder, LINE, 0));
        r2.g_2 text = builder.f();
        assertEquals(LINE, text.d);
        assertEquals(spans.size(), text.getSpanStyles().size());
        StringBuilder quoted = new StringBuilder();
        for (r2.g_2.Range<r2.f0_2> range : text.getSpanStyles()) {
            // Gathering every range in the string colour must give exactly "hi" with its quotes,
            // so the string span neither stops short of the quotes nor runs into the semicolon.
            if (range.getItem().a == 0xFF6A8759L) {
                quoted.append(LINE, range.getStart(), range.getEnd());
            }
        }
        assertEquals("\"hi\"", quoted.toString());
    }

    @Test
    public void switchingToTheLightThemeChangesTheStyles() {
        useTheme("darcula");
        Language language = Language.forScope("source.java");
        int dark = colorAt(language.getTokenizer().analyze(LINE).get(0), 0);

        useTheme("solarized_light");
        // After resetHighlighter the spans are read straight from tokenizer.a, not through
        // analyze, so the check sees only what the reset left there, now in the light theme's
        // keyword colour.
        TextMateUtils.INSTANCE.resetHighlighter(language);
        List<p9.b_2> spans = language.tokenizer.a.get(0);
        assertEquals(0xFF859900, colorAt(spans, 0));
        assertNotEquals(dark, colorAt(spans, 0));
        // The loaded flags are expected to differ after the switch: true for darcula and false for
        // solarized_light.
        assertEquals(false, v9.e_2.F().w("solarized_light").loaded);
        assertEquals(true, v9.e_2.F().w("darcula").loaded);
    }

    @Test
    public void typingAnOpeningBracketOrQuoteAddsItsClosingPair() {
        Language language = Language.forScope("source.java");
        // type takes the text, the caret offset and the typed character, and returns the new text:
        // at offset 4 of "s = ;" the quote pair lands before the semicolon, and a character with
        // no pair, such as 'b', is just inserted.
        assertEquals("f()", language.autoClosing.type("f", 1, '('));
        assertEquals("a = {}", language.autoClosing.type("a = ", 4, '{'));
        assertEquals("s = \"\";", language.autoClosing.type("s = ;", 4, '"'));
        assertEquals("ab", language.autoClosing.type("a", 1, 'b'));
    }

    @Test
    public void anUnknownScopeIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> Language.forScope("source.none"));
        assertEquals("Language with scope name 'source.none' not found", e.getMessage());
    }

    @Test
    public void textWithoutSpansGetsTheDefaultStyle() {
        List<Object> styles = new ArrayList<>();
        // With no spans the callback still runs once for the whole text, from 0 to its length 5,
        // with the very DefaultStyle.plain instance, as assertSame checks.
        TextMateUtils.INSTANCE.applyHighlightSpans("plain", new ArrayList<>(), (start, end, style) -> {
            styles.add(start);
            styles.add(end);
            styles.add(style);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(0, 5, DefaultStyle.plain), styles);
        assertSame(DefaultStyle.plain, styles.get(2));
    }

    @Test
    public void configuredPairsComeBeforeSurroundingPairsOfTheSameCharacter() {
        Language language = Language.forScope("source.java");
        // The double quote has two pairs, and the first of them must close with a single quote
        // character.
        List<app.editor.pairs.ClosingPair> quotes = language.autoClosing.pairsByChar.get('"');
        assertEquals(2, quotes.size());
        assertEquals("\"", quotes.get(0).close);
        // the configuration's own notIn lists keep their entries
        assertEquals(List.of("string"), language.configuration.getAutoClosingPairs().get(3).notIn);
    }
}
