/*
 * Builds an initial value on demand, with the value picked by a kind code fixed at construction.
 * Most kinds pass Boolean.FALSE or the empty string to v0.x_2.n and return its result. Kind 26
 * passes Boolean.TRUE, and kinds 2 and 7 pass fixed string literals. Kind 4 returns a new e_2 and
 * kind 13 a new v0.d1_2 built with 2.
 */
package app.ui2;

import k6.e_2;
import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    /**
     * Values 0 through 28 each have a case. Any other value, negatives included, falls to the
     * default, which passes the empty string to v0.x_2.n.
     */
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 4 and 13 construct a new object on every call. Every other kind returns whatever
        // v0.x_2.n gives for its constant.
        switch (this.kind) {
            case 0:
                return v0.x_2.n(Boolean.FALSE);
            case 1:
                return v0.x_2.n(Boolean.FALSE);
            case 2:
                return v0.x_2.n("HEAD");
            case 3:
                return v0.x_2.n("");
            case 4:
                return new e_2();
            case 5:
                return v0.x_2.n(Boolean.FALSE);
            case 6:
                return v0.x_2.n(Boolean.FALSE);
            case 7:
                // The literal is passed exactly as written, so editing it changes the starting
                // value for every user of kind 7.
                return v0.x_2.n("nexist_last_clicked_item_key_1899_1253RBCZ");
            case 8:
                return v0.x_2.n("");
            case 9:
                return v0.x_2.n("");
            case 10:
                return v0.x_2.n(Boolean.FALSE);
            case 11:
                return v0.x_2.n(Boolean.FALSE);
            case 12:
                return v0.x_2.n("");
            case 13:
                return new v0.d1_2(2);
            case 14:
                return v0.x_2.n("");
            case 15:
                return v0.x_2.n(Boolean.FALSE);
            case 16:
                return v0.x_2.n("");
            case 17:
                return v0.x_2.n("");
            case 18:
                return v0.x_2.n(Boolean.FALSE);
            case 19:
                return v0.x_2.n("");
            case 20:
                return v0.x_2.n("");
            case 21:
                return v0.x_2.n(Boolean.FALSE);
            case 22:
                return v0.x_2.n(Boolean.FALSE);
            case 23:
                return v0.x_2.n(Boolean.FALSE);
            case 24:
                return v0.x_2.n(Boolean.FALSE);
            case 25:
                return v0.x_2.n("");
            case 26:
                return v0.x_2.n(Boolean.TRUE);
            case 27:
                return v0.x_2.n(Boolean.FALSE);
            case 28:
                return v0.x_2.n(Boolean.FALSE);
            default:
                return v0.x_2.n("");
        }
    }
}
