// Stands in for sora-editor's span extra attributes.
package r9;

import java.util.HashMap;

public final class b_2 {
    public final HashMap<Integer, Object> a = new HashMap<>();

    public Object b(int key) {
        return this.a.get(key);
    }
}
