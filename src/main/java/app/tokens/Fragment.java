/*
 * Base for fragments whose text is the concatenation of their leaves' text, and whose equality and
 * hash depend on that text alone.
 */
package app.tokens;

import java.util.Collection;
import java.util.Iterator;

public abstract class Fragment {
    public abstract Collection leaves();

    public final String text() {
        StringBuilder sb2 = new StringBuilder();
        Iterator it = leaves().iterator();
        while (it.hasNext()) {
            sb2.append(((Logger) it.next()).getText());
        }
        return sb2.toString();
    }

    /**
     * Fragments of different subclasses with equal text compare equal, and the text is rebuilt on
     * every call.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Fragment) && text().equals(((Fragment) other).text());
    }

    @Override
    public final int hashCode() {
        return text().hashCode();
    }
}
