// Stands in for kotlin.collections.EmptyList (machine name eb.v_2).
package eb;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List c = CollectionsKt.emptyList();

    private v_2() {
    }
}
