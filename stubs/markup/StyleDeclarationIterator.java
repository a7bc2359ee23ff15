// Stands in for the html plugin's inline style parser: the "property: value" pairs in order.
package markup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import styles.StyleDeclaration;

public final class StyleDeclarationIterator implements Iterator<StyleDeclaration> {
    public final StyleTokenizer tokenizer;
    private int index;
    private StyleDeclaration next;

    public StyleDeclarationIterator(StyleTokenizer tokenizer) {
        this.tokenizer = tokenizer;
    }

    @Override
    public boolean hasNext() {
        while (next == null && index < tokenizer.parts.length) {
            String part = tokenizer.parts[index++];
            int colon = part.indexOf(':');
            if (colon > 0) {
                String property = part.substring(0, colon).trim();
                String value = part.substring(colon + 1).trim();
                if (!property.isEmpty() && !value.isEmpty()) next = new StyleDeclaration(property, value);
            }
        }
        return next != null;
    }

    @Override
    public StyleDeclaration next() {
        if (!hasNext()) throw new NoSuchElementException();
        StyleDeclaration result = next;
        next = null;
        return result;
    }
}
