package app.ui2;

/**
 * Initial value of a saved home state, chosen by kind: 0 and 2 to 4 closed, 6 to 13 no text.
 */
public final class lb_2 implements sb.a_2 {
    public final int kind;

    public lb_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
            case 3:
            case 4:
                return v0.x_2.n(Boolean.FALSE);
            default:
                return v0.x_2.n("");
        }
    }
}
