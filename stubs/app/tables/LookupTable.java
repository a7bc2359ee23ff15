// Stands in for jcodings' IntHashMap and the code-point and name hashes of the case tables.
package app.tables;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

public final class LookupTable {
    public final HashMap<Object, Object> map;

    public LookupTable(int size) {
        this.map = new HashMap<>(size);
    }

    public LookupTable(int size, int kind) {
        this(size);
    }

    public void put(int key, Object value) {
        this.map.put(key, value);
    }

    public void putSequence(int[] key, Object value) {
        this.map.put(Arrays.toString(key), value);
    }

    public void putIndex(byte[] key, int index) {
        this.map.put(new String(key, StandardCharsets.ISO_8859_1).toLowerCase(), index);
    }
}
