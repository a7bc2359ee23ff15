// Stands in for androidx.core's EdgeEffectCompat on API 31 and up.
package edge;

import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
