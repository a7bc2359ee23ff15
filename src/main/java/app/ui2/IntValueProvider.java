/*
 * Turns a stored int into one of three forms by index: ub.a_2.H of it, a new d1_2 of it, or a
 * boxed Integer for any other index.
 */
package app.ui2;

import sb.a_2;
import v0.d1_2;

public final class IntValueProvider implements a_2 {
    public final int index;
    public final int value;

    /**
     * The value comes first and the index second, e.g. new IntValueProvider(5, 1) yields new
     * d1_2(5).
     */
    public IntValueProvider(int i, int i2) {
        this.index = i2;
        this.value = i;
    }

    @Override // sb.a_2
    public final Object invoke() {
        int i = this.index;
        int i2 = this.value;
        switch (i) {
            case 0:
                return ub.a_2.H(i2);
            case 1:
                return new d1_2(i2);
            default:
                return Integer.valueOf(i2);
        }
    }
}
