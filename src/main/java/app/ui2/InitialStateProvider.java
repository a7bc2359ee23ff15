/*
 * Returns the starting value for one of 29 indexed slots, or for the default. Most slots give
 * x_2.n of 0, an empty string or a Boolean. A few return other objects directly: the static field
 * eb.v_2.c, null, or a new d1_2.
 */
package app.ui2;

import sb.a_2;
import v0.d1_2;
import v0.x_2;

public final class InitialStateProvider implements a_2 {
    /**
     * Fixed at construction; selects the slot in invoke().
     */
    public final int index;

    public InitialStateProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return x_2.n(0);
            case 1:
                return x_2.n(0);
            case 2:
                return x_2.n("");
            case 3:
                // The only slot that starts at TRUE.
                return x_2.n(Boolean.TRUE);
            case 4:
                return x_2.n(Boolean.FALSE);
            case 5:
                // Reads a static field, so every call returns whatever that field holds at the
                // time rather than a new object.
                return eb.v_2.c;
            case 6:
                return x_2.n("");
            case 7:
                return x_2.n(Boolean.FALSE);
            case 8:
                return x_2.n(Boolean.FALSE);
            case 9:
                return x_2.n("");
            case 10:
                return x_2.n("");
            case 11:
                return x_2.n(Boolean.FALSE);
            case 12:
                // Slot 12 yields null, so its caller must accept an absent value.
                return null;
            case 13:
                return x_2.n("nexist_last_clicked_item_key_1899_1253RBCZ");
            case 14:
                return x_2.n("");
            case 15:
                return x_2.n("");
            case 16:
                return x_2.n("");
            case 17:
                return x_2.n(Boolean.FALSE);
            case 18:
                return x_2.n(Boolean.FALSE);
            case 19:
                return x_2.n(Boolean.FALSE);
            case 20:
                return x_2.n("");
            case 21:
                return x_2.n("");
            case 22:
                return x_2.n("");
            case 23:
                return x_2.n("");
            case 24:
                return x_2.n(Boolean.FALSE);
            case 25:
                return x_2.n(Boolean.FALSE);
            case 26:
                // Slot 26 builds d1_2 with -1, while unknown indexes build it with 0; both create
                // a new object on each call.
                return new d1_2(-1);
            case 27:
                return x_2.n(Boolean.FALSE);
            case 28:
                return x_2.n(Boolean.FALSE);
            default:
                return new d1_2(0);
        }
    }
}
