// Stands in for sora-editor's FileProviderRegistry: the resolvers that theme and grammar paths go through.
package v9;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static a_2 instance;
    public final List<x9.b_2> b = new ArrayList<>();

    public static synchronized a_2 k() {
        if (instance == null) {
            instance = new a_2();
            instance.b.add(x9.c_2.a);
        }
        return instance;
    }

    /** The first resolver that opens the path wins; null when none does. */
    public synchronized InputStream w(String path) {
        for (x9.b_2 resolver : this.b) {
            InputStream stream = resolver.a(path);
            if (stream != null) {
                return stream;
            }
        }
        return null;
    }
}
