// Stands in for tm4e's ScopeStack under its machine name: d the parent, e the scope name.
package org.eclipse.tm4e.core.internal.grammar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i_2 {
    public final Object d;
    public final Object e;

    /** As kotlinx-serialization's JavaStreamSerialReader, merged under this name: d holds the stream. */
    public i_2(java.io.InputStream source) {
        this.d = source;
        this.e = null;
    }

    public i_2(Object parent, Object scopeName, boolean unused, int kind) {
        this.d = parent;
        this.e = scopeName;
    }

    /** The scope names from the root down. */
    public List<String> r() {
        ArrayList<String> names = new ArrayList<>();
        for (i_2 s = this; s != null; s = (i_2) s.d) {
            names.add((String) s.e);
        }
        Collections.reverse(names);
        return names;
    }
}
