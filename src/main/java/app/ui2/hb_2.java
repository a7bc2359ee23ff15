package app.ui2;

/**
 * Initial value of a saved home state, chosen by kind: 27 and 28 start with no text, 29 closed.
 */
public final class hb_2 implements sb.a_2 {
    public final int kind;

    public hb_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
            case 28:
                return v0.x_2.n("");
            default:
                return v0.x_2.n(Boolean.FALSE);
        }
    }
}
