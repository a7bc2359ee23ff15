// Stands in for Compose animation-core's AnimationVector: a fixed number of float components.
package animation;

public class MotionVector {
    public final float[] values;

    public MotionVector(int size) {
        this.values = new float[size];
    }

    public MotionVector newVector() {
        return new MotionVector(this.values.length);
    }

    public int size() {
        return this.values.length;
    }

    public float get(int index) {
        return this.values[index];
    }

    public void set(int index, float value) {
        this.values[index] = value;
    }
}
