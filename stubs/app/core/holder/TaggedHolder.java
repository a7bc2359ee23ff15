// Stands in for the animation holder whose velocity tracker resets before a new duration is set.
package app.core.holder;

public final class TaggedHolder {
    /** The velocity tracker. */
    public static final class Pointer {
        public void reset() {
        }
    }

    public final Pointer pointer = new Pointer();
    public long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
