// Stands in for Compose's VisualTransformation as the text-input code implements it: text in, shown text and offset mapping out.
package app.ime;

import richtext.AnnotatedString;

public interface VisualTransformation {
    TransformedText transform(AnnotatedString text);
}
