// Stands in for kotlin.text.StringsKt__StringsJVMKt (machine name dc.t_2).
package dc;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    /** startsWith. */
    public static boolean d0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
