/*
 * Returns the starting value for the variant fixed at construction, evaluating the chosen case
 * again on each invoke. Most variants hand FALSE, an empty string, 0 or a fixed string to x_2.n.
 * Variant 4 builds a d1_2 with -1, and variants 7, 8 and 21 each build a new w_2. Variant 28
 * builds an e_2.
 */
package app.ui2;

import k6.e_2;
import sb.a_2;
import v0.d1_2;
import v0.x_2;
import w2.w_2;

/** Merged initial-value suppliers; {@code variant} picks which value is created. */
public final class TertiaryValueFactory implements a_2 {
    /**
     * Any value outside 0 to 28 falls to the default. Unlike the defaults of the other two
     * factories, it passes an empty string rather than FALSE.
     */
    public final int variant;

    public TertiaryValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return x_2.n(Boolean.FALSE);
            case 1:
                return x_2.n("");
            case 2:
                return x_2.n(Boolean.FALSE);
            case 3:
                return x_2.n("");
            case 4:
                return new d1_2(-1);
            case 5:
                return x_2.n(Boolean.FALSE);
            case 6:
                return x_2.n(Boolean.FALSE);
            case 7:
                // Variants 7 and 8 have identical bodies, yet each call still yields a separate
                // w_2 object.
                return new w_2(6, 0L, "");
            case 8:
                return new w_2(6, 0L, "");
            case 9:
                return x_2.n(Boolean.FALSE);
            case 10:
                return x_2.n("");
            case 11:
                return x_2.n(Boolean.FALSE);
            case 12:
                return x_2.n(Boolean.FALSE);
            case 13:
                return x_2.n("");
            case 14:
                return x_2.n("");
            case 15:
                return x_2.n(Boolean.FALSE);
            case 16:
                return x_2.n(Boolean.FALSE);
            case 17:
                return x_2.n("");
            case 18:
                return x_2.n("");
            case 19:
                return x_2.n(Boolean.FALSE);
            case 20:
                return x_2.n(Boolean.FALSE);
            case 21:
                return new w_2(6, 0L, "");
            case 22:
                return x_2.n(Boolean.FALSE);
            case 23:
                // Same literal as InitialValueFactory variant 21.
                return x_2.n("nexist_last_clicked_item_key_1899_1253RBCZ");
            case 24:
                return x_2.n(0);
            case 25:
                return x_2.n(0);
            case 26:
                // Passed as given; no other variant in these factories uses this string.
                return x_2.n("CommitList_refresh_init_value_et5c");
            case 27:
                return x_2.n(Boolean.FALSE);
            case 28:
                // The last numbered case builds an e_2 with no arguments, a new one on every call.
                return new e_2();
            default:
                return x_2.n("");
        }
    }
}
