// Stands in for androidx.compose.animation.core's factories as compiled: a makes an Animatable, r a tween.
package t;

public final class c_2 {
    private c_2() {
    }

    public static b_2 a(float initialValue) {
        return new b_2(initialValue);
    }

    /** tween(durationMillis, delayMillis, easing) with its default mask. */
    public static androidx.compose.animation.core.TweenSpec r(int durationMillis, int delayMillis, Object easing, int mask) {
        return new androidx.compose.animation.core.TweenSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                androidx.compose.animation.core.AnimationCoreKt.getFastOutSlowInEasing());
    }
}
