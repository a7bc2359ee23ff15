/*
 * Produces nested content keyed by mode. Mode 0 emits either the captured content or a text label
 * built from text, choosing by flag. Any other mode wraps a fresh mode-0 copy of itself through
 * d1.o_2.d and hands that to l0.x0_2.a, so the outer instance only adds that wrapper layer.
 */
package app.ui3;

public final class ConditionalContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final boolean flag;
    public final d1.i_2 content;
    public final String text;

    public ConditionalContentLambda(boolean selected, d1.i_2 callback, String text, int mode) {
        this.mode = mode;
        this.flag = selected;
        this.content = callback;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
        v0.q_2 c = (v0.q_2) p1;
        int changed = ((Integer) p2).intValue();
        // c.R receives bit 0 of changed and whether its low two bits differ from 2: changed = 2
        // gives (0, false) and changed = 3 gives (1, true). When it returns false, the body is
        // skipped through skipToGroupEnd.
        if (c.R(changed & 1, (changed & 3) != 2)) {
            if (this.flag) {
                c.Z(-887819294);
                this.content.invoke(c, 0);
                c.p(false);
            }
            else {
                c.Z(-887759836);
                ComposeUtilKt.label(d1.o_2.d(9893273, new TextLambda(this.text, 4), c), c, 6);
                c.p(false);
            }
        }
        else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
            default:
        v0.q_2 c2 = (v0.q_2) p1;
        int changed2 = ((Integer) p2).intValue();
        if (c2.R(changed2 & 1, (changed2 & 3) != 2)) {
            l0.x0_2.a(d1.o_2.d(1448157451, new ConditionalContentLambda(this.flag, this.content, this.text, 0), c2), c2, 6);
        }
        else {
            c2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
        }
    }

}
