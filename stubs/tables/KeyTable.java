// Stands in for androidx.collection's MutableScatterMap as the state records use it.
package tables;

import java.util.HashMap;

public final class KeyTable {
    public final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return this.map.get(key);
    }

    public void set(Object key, Object value) {
        this.map.put(key, value);
    }
}
