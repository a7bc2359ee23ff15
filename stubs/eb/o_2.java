// Stands in for kotlin.collections.CollectionsKt (machine name eb.o_2): the list helpers the files call.
package eb;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class o_2 {
    private o_2() {
    }

    /** firstOrNull. */
    public static Object u0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first. */
    public static Object s0(List list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull. */
    public static Object v0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** singleOrNull. */
    public static Object O0(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** shuffled. */
    public static List R0(Iterable items, Random random) {
        return CollectionsKt.shuffled(items, random);
    }

    /** plus. */
    public static List H0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** joinToString with its defaults; mask bits 1, 2, 4 take the default separator, prefix, postfix. */
    public static String A0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
