/*
 * Replays ComposeUtilKt.styledText with the captured text, color state, flag, size and change
 * callback whenever invoked with a composer, followed by two flag words.
 */
package app.ui3;

public final class TextStyleLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final v0.y0_2 color;
    public final boolean flag;
    public final float size;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int flags;
    public final int flags2;

    public TextStyleLambda(String text, v0.y0_2 color, boolean flag, float size, kotlin.jvm.functions.Function1 onChange, int flags, int flags2) {
        this.text = text;
        this.color = color;
        this.flag = flag;
        this.size = size;
        this.onChange = onChange;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 composer = (v0.q_2) p1;
        // Only flags gets bit 0 forced on and is updated, so flags = 2 becomes 3 first. flags2
        // skips this step and is passed as given.
        int updatedFlags = v0.x_2.updateChangedFlags(this.flags | 1);
        ComposeUtilKt.styledText(this.text, this.color, this.flag, this.size, this.onChange, composer, updatedFlags, this.flags2);
        return kotlin.Unit.INSTANCE;
    }
}
