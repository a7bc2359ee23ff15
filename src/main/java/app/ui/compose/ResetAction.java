/*
 * Zero-argument callable that sets flag to false and then passes item to onConfirm. Both kind
 * branches do the same thing, so kind does not change the outcome.
 */
package app.ui.compose;


public final class ResetAction implements sb.a_2 {
    public final v0.y0_2 flag;
    public final k6.e_2 item;
    public final sb.l_2 onConfirm;
    public final int kind;

    public ResetAction(v0.y0_2 flag2, sb.l_2 onConfirm2, k6.e_2 item2, int kind) {
        this.kind = kind;
        this.flag = flag2;
        this.onConfirm = onConfirm2;
        this.item = item2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean v = Boolean.FALSE;
                // The flag is cleared before onConfirm runs, so onConfirm already sees false if it
                // reads the flag.
                this.flag.setValue(v);
                this.onConfirm.invoke(this.item);
                break;
            default:
                Boolean v2 = Boolean.FALSE;
                this.flag.setValue(v2);
                this.onConfirm.invoke(this.item);
                break;
        }
        return db.c0_2.a;
    }
}
