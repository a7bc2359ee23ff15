// Stands in for kotlin.collections.EmptyMap (machine name eb.w_2).
package eb;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class w_2 {
    public static final Map c = MapsKt.emptyMap();

    private w_2() {
    }
}
