// Stands in for a class R8 merged from Compose's PathBuilder (helper C2's part) and sora-editor's
// FileProviderRegistry (the block at the end).
package v9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List b = new ArrayList<>();

    public a_2(int capacity, byte flags) {
    }

    // added by T: sora-editor's FileProviderRegistry; b holds the file resolvers.
    private static a_2 registry;

    public static synchronized a_2 k() {
        if (registry == null) {
            registry = new a_2(0, (byte) 0);
            registry.b.add(x9.c_2.a);
        }
        return registry;
    }

    /** The first resolver that opens the path wins; null when none does. */
    public synchronized java.io.InputStream w(String path) {
        for (Object resolver : this.b) {
            java.io.InputStream stream = ((x9.b_2) resolver).a(path);
            if (stream != null) {
                return stream;
            }
        }
        return null;
    }
}
