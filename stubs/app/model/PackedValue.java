// Stands in for a Compose packed value class (two floats in a long) boxed as an object.
package app.model;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long packedValue) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32));
        float y = Float.intBitsToFloat((int) packedValue);
        return "(" + x + ", " + y + ")";
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
