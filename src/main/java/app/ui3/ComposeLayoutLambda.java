/*
 * Holds every argument of a ComposeFieldKt.render call and replays that call each time it is
 * invoked with a composer object as its first argument. Before the call, flagsA gets its lowest
 * bit forced on, and both flagsA and flagsB pass through v0.x_2.updateChangedFlags, while flagsC
 * goes through unchanged.
 */
package app.ui3;

public final class ComposeLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final String name;
    public final String path;
    public final long sizeA;
    public final long sizeB;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final z.w0_2 style;
    public final u1.f_2 shape;
    public final String label;
    public final float weight;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposeLayoutLambda(String name, String path, long sizeA, long sizeB, boolean isEnabled, boolean isSelected, z.w0_2 style, u1.f_2 shape, String label, float weight, kotlin.jvm.functions.Function0 onClick, int flagsA, int flagsB, int flagsC) {
        this.name = name;
        this.path = path;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.style = style;
        this.shape = shape;
        this.label = label;
        this.weight = weight;
        this.onClick = onClick;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 c = (v0.q_2) p1;
        // OR-ing 1 sets bit 0 whatever value was captured, so flagsA = 4 becomes 5 and flagsA = 5
        // stays 5 before the update.
        int updatedFlagsA = v0.x_2.updateChangedFlags(this.flagsA | 1);
        int updatedFlagsB = v0.x_2.updateChangedFlags(this.flagsB);
        ComposeFieldKt.render(name, path, sizeA, sizeB, isEnabled, isSelected, style, shape, label, weight, onClick, c, updatedFlagsA, updatedFlagsB, this.flagsC);
        return kotlin.Unit.INSTANCE;
    }
}
