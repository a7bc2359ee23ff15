// Stands in for kotlin.collections.MapsKt (machine name eb.a0_2).
package eb;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class a0_2 {
    private a0_2() {
    }

    /** mapOf. */
    public static Map R(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** getValue: throws when the key is missing. */
    public static Object O(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
