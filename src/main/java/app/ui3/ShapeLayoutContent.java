/*
 * Replays one stored call with the same id, name, four longs and shape: kind 0 calls
 * SqlStatement.PrimaryLayout, and any other kind calls SqlStatement.SecondaryLayout.
 */
package app.ui3;

public final class ShapeLayoutContent implements sb.p_2 {
    public final int kind;
    public final int id;
    public final String name;
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final sb.r_2 shape;

    // padding is not used
    public ShapeLayoutContent(int id, String name, long left, long top, long right, long bottom, sb.r_2 shape, int padding, int kind) {
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                v0.q_2 composer = (v0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Both kinds ignore the changed value after its cast check and pass v0.x_2.v(1),
                // so no stored flags reach either layout.
                int updatedFlags = v0.x_2.v(1);
                SqlStatement.PrimaryLayout(id, name, left, top, right, bottom, shape, composer, updatedFlags);
                break;
            }
            default: {
                v0.q_2 composer = (v0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = v0.x_2.v(1);
                SqlStatement.SecondaryLayout(id, name, left, top, right, bottom, shape, composer, updatedFlags);
                break;
            }
        }
        return db.c0_2.a;
    }
}
