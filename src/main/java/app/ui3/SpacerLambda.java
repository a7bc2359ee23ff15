/*
 * Calls ComposeUtilKt.boxed with the captured theme, size and time each time it is invoked with a
 * composer. flagsA has bit 0 forced on and goes through v0.x_2.updateChangedFlags, while flagsB is
 * passed unchanged as the final argument.
 */
package app.ui3;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final h1.r_2 theme;
    public final float size;
    public final long time;
    public final int flagsA;
    public final int flagsB;

    public SpacerLambda(h1.r_2 theme, float size, long time, int flagsA, int flagsB) {
        this.theme = theme;
        this.size = size;
        this.time = time;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 composer = (v0.q_2) p1;
        int updatedFlags = v0.x_2.updateChangedFlags(this.flagsA | 1);
        ComposeUtilKt.boxed(theme, size, time, composer, updatedFlags, this.flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
