// Stands in for Compose animation-core's FloatAnimationSpec.
package animation;

public interface FloatSpec {
    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    /**
     * Unlike FloatAnimationSpec, no default body here derives this from velocityAt.
     */
    float endVelocity(float initialValue, float targetValue, float initialVelocity);
}
