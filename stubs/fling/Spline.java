// Stands in for Compose foundation's AndroidFlingSpline: position and velocity at a fraction of a fling.
package fling;

public final class Spline {
    /** Distance and velocity factors at one point of the fling. */
    public static final class Result {
        public final float distanceFactor;
        public final float velocityFactor;

        public Result(float distanceFactor, float velocityFactor) {
            this.distanceFactor = distanceFactor;
            this.velocityFactor = velocityFactor;
        }
    }

    public static Result position(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        // A quadratic ease-out: distance 2t - t^2, velocity 2 - 2t.
        return new Result(2f * t - t * t, 2f - 2f * t);
    }
}
