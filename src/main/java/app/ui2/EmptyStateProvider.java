/*
 * Supplies a starting value for a fixed index. invoke() maps the index given at construction to
 * x_2.n of an empty string, Boolean.FALSE or 0. Every branch, including the default, goes through
 * x_2.n, so no index returns a bare object.
 */
package app.ui2;

import sb.a_2;
import v0.x_2;

public final class EmptyStateProvider implements a_2 {
    /**
     * Chooses the branch; any index outside 0–28 takes the default, which matches the
     * Boolean.FALSE cases.
     */
    public final int index;

    public EmptyStateProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 17 and 18 are the only numeric ones, e.g. new EmptyStateProvider(17).invoke()
        // returns x_2.n(0); the rest alternate between "" and FALSE with no grouping by type.
        switch (this.index) {
            case 0:
                return x_2.n("");
            case 1:
                return x_2.n("");
            case 2:
                return x_2.n(Boolean.FALSE);
            case 3:
                return x_2.n("");
            case 4:
                return x_2.n(Boolean.FALSE);
            case 5:
                return x_2.n("");
            case 6:
                return x_2.n(Boolean.FALSE);
            case 7:
                return x_2.n(Boolean.FALSE);
            case 8:
                return x_2.n("");
            case 9:
                return x_2.n(Boolean.FALSE);
            case 10:
                return x_2.n("");
            case 11:
                return x_2.n("");
            case 12:
                return x_2.n(Boolean.FALSE);
            case 13:
                return x_2.n(Boolean.FALSE);
            case 14:
                return x_2.n(Boolean.FALSE);
            case 15:
                return x_2.n(Boolean.FALSE);
            case 16:
                return x_2.n(Boolean.FALSE);
            case 17:
                return x_2.n(0);
            case 18:
                return x_2.n(0);
            case 19:
                return x_2.n(Boolean.FALSE);
            case 20:
                return x_2.n("");
            case 21:
                return x_2.n("");
            case 22:
                return x_2.n(Boolean.FALSE);
            case 23:
                return x_2.n("");
            case 24:
                return x_2.n(Boolean.FALSE);
            case 25:
                return x_2.n("");
            case 26:
                return x_2.n(Boolean.FALSE);
            case 27:
                return x_2.n("");
            case 28:
                return x_2.n("");
            default:
                return x_2.n(Boolean.FALSE);
        }
    }
}
