// Stands in for Compose's AnnotatedString under the name the text-input code imports: plain text, no spans.
package richtext;

import java.util.Collections;

public final class AnnotatedString extends r2.g_2 {
    public AnnotatedString(String text) {
        super(text, Collections.emptyList());
    }
}
