/*
 * Replays ComposeUtilKt.textField with the captured text, enabled and read-only flags, size and
 * change callback whenever invoked with a composer. No flags word is stored, so the flags argument
 * is the constant 1 run through v0.x_2.updateChangedFlags.
 */
package app.ui3;

public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final float size;
    public final kotlin.jvm.functions.Function1 onChange;

    public TextContentLambda(String text, boolean enabled, boolean readOnly, float size, kotlin.jvm.functions.Function1 onChange, int dummy) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.size = size;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 composer = (v0.q_2) p1;
        int updatedFlags = v0.x_2.updateChangedFlags(1);
        ComposeUtilKt.textField(this.text, enabled, this.readOnly, this.size, this.onChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
