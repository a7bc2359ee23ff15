// Stands in for Compose's TransformedText: the shown text and how its offsets map to the original.
package app.ime;

import richtext.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapper offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
