/*
 * Zero-argument callable that returns an initial value chosen by index. Most indices return
 * v0.x_2.n applied to false, an empty string or 0, and a few build an object directly.
 */
package app.ui.compose;

public final class DefaultValueProvider implements sb.a_2 {
    public final int index;

    public DefaultValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Boolean falseValue = Boolean.FALSE;
        switch (i) {
            // Index 0 returns the Boolean itself without passing it through v0.x_2.n, unlike every
            // other false case.
            case 0:
                return falseValue;
            case 1:
                return v0.x_2.n(falseValue);
            case 2:
                return v0.x_2.n(falseValue);
            case 3:
                // Index 3 builds a w2.w_2 from 6, 0L and an empty string instead of calling
                // v0.x_2.n.
                return new w2.w_2(6, 0L, "");
            case 4:
                return v0.x_2.n(falseValue);
            case 5:
                return v0.x_2.n("");
            case 6:
                return v0.x_2.n(falseValue);
            case 7:
                return v0.x_2.n(falseValue);
            case 8:
                return v0.x_2.n("");
            case 9:
                return v0.x_2.n(falseValue);
            case 10:
                return v0.x_2.n(falseValue);
            case 11:
                return v0.x_2.n("");
            case 12:
                return v0.x_2.n(falseValue);
            case 13:
                return v0.x_2.n(falseValue);
            // Indices 14 to 17 construct objects directly: a v0.e1_2 from 0L for 14, and a v0.d1_2
            // from 0 for 15, 16 and 17.
            case 14:
                return new v0.e1_2(0L);
            case 15:
                return new v0.d1_2(0);
            case 16:
                return new v0.d1_2(0);
            case 17:
                return new v0.d1_2(0);
            case 18:
                return v0.x_2.n(falseValue);
            case 19:
                return v0.x_2.n(falseValue);
            case 20:
                return v0.x_2.n(falseValue);
            case 21:
                return v0.x_2.n(falseValue);
            case 22:
                return v0.x_2.n(falseValue);
            case 23:
                return v0.x_2.n(falseValue);
            // Index 24 passes the int 0, autoboxed to an Integer, rather than false.
            case 24:
                return v0.x_2.n(0);
            case 25:
                return v0.x_2.n(falseValue);
            case 26:
                return v0.x_2.n(falseValue);
            case 27:
                return v0.x_2.n(falseValue);
            case 28:
                return v0.x_2.n(falseValue);
            // Any index outside 0 to 28, including negatives, falls through to here and gets
            // v0.x_2.n of an empty string.
            default:
                return v0.x_2.n("");
        }
    }
}
