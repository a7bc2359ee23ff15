/*
 * Writes whatever value it receives into state, null included, and returns db.c0_2.a, whatever its
 * kind.
 */
package app.ui2;

/** Kind 16 stores its argument in the state. */
public final class t0_2 implements sb.l_2 {
    public final v0.y0_2 state;
    public final int kind;

    public t0_2(v0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return db.c0_2.a;
    }
}
