// Stands in for Compose animation-core's Animations holder: one float spec for every vector component.
package specs;

import animation.FloatSpec;

public final class SpecGroup {
    public final FloatSpec spec;
    public final int kind;
    /** The fling decay behind a decay animation. */
    public Object decay;

    public SpecGroup(FloatSpec spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }

    public FloatSpec get(int index) {
        return this.spec;
    }
}
