/*
 * Replays ResourceUtils.sized with the captured shape and width when invoked with a composer.
 * height is not passed as a size: with bit 0 forced on, it becomes the flags input, so height 4
 * yields 5 before v0.x_2.updateChangedFlags.
 */
package app.ui3;

public final class SizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final v0.d1_2 shape;
    public final int width;
    public final int height;

    public SizedContentLambda(v0.d1_2 shape, int width, int height) {
        this.shape = shape;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 c = (v0.q_2) p1;
        int updatedFlags = v0.x_2.updateChangedFlags(this.height | 1);
        ResourceUtils.sized(this.shape, this.width, c, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
