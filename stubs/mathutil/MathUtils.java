// Stands in for Kotlin's coerceIn on ints.
package mathutil;

public final class MathUtils {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
