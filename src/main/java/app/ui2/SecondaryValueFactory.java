/*
 * Supplies the starting value for the variant number given at construction, evaluating the chosen
 * case again on every invoke. Most variants pass FALSE, TRUE, an empty string or 0 to x_2.n.
 * Others build objects directly: an Entry for 11, a d1_2 with -1 for 14 and a w_2 for 19. Variant
 * 15 returns the static DefaultHolder.instance.
 */
package app.ui2;

import app.notify.Entry;
import app.storage.DefaultHolder;
import sb.a_2;
import v0.d1_2;
import v0.x_2;
import w2.w_2;

/** Merged initial-value suppliers; {@code variant} picks which value is created. */
public final class SecondaryValueFactory implements a_2 {
    /**
     * Values 0 to 28 select a case; anything else, negatives included, gives the same result as
     * variant 0.
     */
    public final int variant;

    public SecondaryValueFactory(int variant) {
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
                return x_2.n(Boolean.FALSE);
            case 4:
                return x_2.n("");
            case 5:
                return x_2.n("");
            case 6:
                return x_2.n(Boolean.FALSE);
            case 7:
                return x_2.n("");
            case 8:
                return x_2.n(Boolean.FALSE);
            case 9:
                return x_2.n(Boolean.FALSE);
            case 10:
                return x_2.n("");
            case 11:
                // Each invoke of variant 11 constructs a new Entry. Variant 15 differs: it hands
                // back whatever DefaultHolder.instance holds at the time of the call.
                return new Entry();
            case 12:
                return x_2.n(Boolean.FALSE);
            case 13:
                return x_2.n(Boolean.TRUE);
            case 14:
                // Uses -1 here, where InitialValueFactory constructs d1_2 with 0.
                return new d1_2(-1);
            case 15:
                return DefaultHolder.instance;
            case 16:
                return x_2.n("");
            case 17:
                return x_2.n(Boolean.FALSE);
            case 18:
                return x_2.n(Boolean.FALSE);
            case 19:
                // The arguments 6, 0L and the empty string are passed as given;
                // TertiaryValueFactory variants 7, 8 and 21 construct w_2 with the same three
                // arguments.
                return new w_2(6, 0L, "");
            case 20:
                return x_2.n(Boolean.FALSE);
            case 21:
                return x_2.n(Boolean.FALSE);
            case 22:
                return x_2.n(0);
            case 23:
                return x_2.n(0);
            case 24:
                return x_2.n(Boolean.FALSE);
            case 25:
                return x_2.n("");
            case 26:
                return x_2.n(Boolean.FALSE);
            case 27:
                return x_2.n(Boolean.FALSE);
            case 28:
                return x_2.n("");
            default:
                return x_2.n(Boolean.FALSE);
        }
    }
}
