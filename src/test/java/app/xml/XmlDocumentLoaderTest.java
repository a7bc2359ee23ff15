/*
 * Feeds XmlDocumentLoader a YAML theme through its source field and loads it. It then checks the
 * parsed document and the colours its result resolves for lists of scopes.
 */
package app.xml;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import sources.RawContent;

public class XmlDocumentLoaderTest {
    @Test
    public void aYamlThemeLoadsThroughTheYamlConstructors() throws Exception {
        XmlDocumentLoader model = new XmlDocumentLoader();
        model.source = new RawContent(new StringBuilder("name: plain\nsettings:\n"
                + "  - settings: {foreground: '#112233'}\n"
                + "  - scope: [comment]\n    settings: {foreground: '#445566', fontStyle: italic}\n"), 2);
        model.load(null);
        assertEquals("plain", model.document.get("name"));
        // The low 19 bits of the style, kept by the 0x7ffff mask, are what color takes to give the
        // ARGB value.
        long style = model.result.style(List.of("source.x", "comment.line"));
        // comment.line falls under the comment scope, so that rule's foreground applies rather
        // than the default.
        assertEquals(0xFF445566, model.result.color((int) (style & 0x7ffffL)));
        // source.x alone matches no scoped rule, so it gets the foreground of the unscoped first
        // entry.
        assertEquals(0xFF112233, model.result.color((int) (model.result.style(List.of("source.x")) & 0x7ffffL)));
    }
}
