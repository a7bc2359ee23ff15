package app.ui2;

/** Sets a flag state: kind 7 raises it, kind 8 lowers it. */
public final class ab implements sb.a_2 {
    public final v0.y0_2 state;
    public final int kind;

    public ab(v0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 7 ? Boolean.TRUE : Boolean.FALSE);
        return db.c0_2.a;
    }
}
