/*
 * Builds a starting value for the variant number fixed at construction, and each invoke evaluates
 * the chosen case again. Most cases pass a literal to x_2.n: an empty string, FALSE, TRUE, null,
 * 0, -998 or a fixed key string. Variants 27 and 28 construct a new d1_2 on every call. Variants 6
 * and 11 instead read CameraView.size, then return c0_2.a and v_2.c respectively.
 */
package app.ui2;

import db.c0_2;
import eb.v_2;
import sb.a_2;
import v0.d1_2;
import v0.x_2;

/** Merged initial-value suppliers; {@code variant} picks which value is created. */
public final class InitialValueFactory implements a_2 {
    /**
     * Any value outside 0 to 28 reaches the default, which passes FALSE just as variant 4 does.
     */
    public final int variant;

    public InitialValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return x_2.n("");
            case 1:
                // -998 is passed as given; the other integer cases, 22 and 23, pass 0.
                return x_2.n(-998);
            case 2:
                return x_2.n("");
            case 3:
                return x_2.n(null);
            case 4:
                return x_2.n(Boolean.FALSE);
            case 5:
                return x_2.n(Boolean.FALSE);
            case 6:
                // Reading the field makes sure CameraView is initialized.
                float size = CameraView.size;
                return c0_2.a;
            case 7:
                return x_2.n(Boolean.TRUE);
            case 8:
                return x_2.n(Boolean.FALSE);
            case 9:
                return x_2.n(Boolean.FALSE);
            case 10:
                return x_2.n(Boolean.FALSE);
            case 11:
                // Does the same static read as variant 6 but returns a different object
                // afterwards.
                float size2 = CameraView.size;
                return v_2.c;
            case 12:
                return x_2.n(Boolean.FALSE);
            case 13:
                return x_2.n("");
            case 14:
                return x_2.n(Boolean.FALSE);
            case 15:
                return x_2.n("");
            case 16:
                return x_2.n("");
            case 17:
                return x_2.n(Boolean.FALSE);
            case 18:
                return x_2.n("");
            case 19:
                return x_2.n("");
            case 20:
                return x_2.n(Boolean.FALSE);
            case 21:
                // TertiaryValueFactory variant 23 returns the identical literal, so editing it
                // here alone makes the two differ.
                return x_2.n("nexist_last_clicked_item_key_1899_1253RBCZ");
            case 22:
                return x_2.n(0);
            case 23:
                return x_2.n(0);
            case 24:
                return x_2.n(Boolean.TRUE);
            case 25:
                return x_2.n("");
            case 26:
                return x_2.n(Boolean.FALSE);
            case 27:
                // Unlike the x_2.n cases, variants 27 and 28 construct a d1_2 directly with 0.
                return new d1_2(0);
            case 28:
                return new d1_2(0);
            default:
                return x_2.n(Boolean.FALSE);
        }
    }
}
