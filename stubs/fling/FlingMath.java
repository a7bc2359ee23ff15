// Stands in for Compose foundation's FlingCalculator: the spline fling's duration and distance.
package fling;

public final class FlingMath {
    /** Where a fling ends and how long it takes. */
    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }
    }

    public final float friction;

    public FlingMath(float friction) {
        this.friction = friction;
    }

    public FlingInfo flingInfo(float velocity) {
        double speed = Math.abs(velocity);
        long duration = (long) (Math.log(1.0 + speed / 1000.0) * 1000.0 / 2.0);
        float distance = (float) (speed * duration / 1000.0 / 2.0 / Math.max(this.friction, 0.001f));
        return new FlingInfo(velocity, distance, duration);
    }
}
