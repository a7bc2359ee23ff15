/*
 * Two-argument callback that calls ComposeUtilKt.drawLabel again with the captured text,
 * textStyle, weight and onClick, passing the first argument cast to v0.q_2.
 */
package app.ui3;

public final class TextLambda2 implements sb.p_2 {

    public final String text;
    public final q2.a_2 textStyle;
    public final float weight;
    public final sb.a_2 onClick;
    public final int changed;

    public TextLambda2(String text, q2.a_2 textStyle, float weight,
            sb.a_2 onClick, int changed) {
        this.text = text;
        this.textStyle = textStyle;
        this.weight = weight;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        v0.q_2 $this$invoke = (v0.q_2) composer;
        ((Integer) changedBits).getClass();

        // Bit 1 is set, so for example 0 becomes 1, before v0.x_2.v. The second argument serves
        // only as a null check.
        int newChanged = v0.x_2.v(changed | 1);

        app.ui3.ComposeUtilKt.drawLabel(text, textStyle, weight, onClick, $this$invoke, newChanged);

        return db.c0_2.a;
    }
}
