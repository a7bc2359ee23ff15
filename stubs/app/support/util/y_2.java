// Stands in for the font-scale table lookup of Compose's FontScaleConverterTable (machine name y_2).
package app.support.util;

public final class y_2 {
    private y_2() {
    }

    /** Maps x through the paired tables, linearly between entries and beyond the ends. */
    public static float d(float x, float[] from, float[] to) {
        float sign = x < 0 ? -1f : 1f;
        float ax = Math.abs(x);
        int n = from.length;
        if (ax <= from[0]) {
            return from[0] == 0f ? to[0] * sign : sign * ax * to[0] / from[0];
        }
        for (int i = 1; i < n; i++) {
            if (ax <= from[i]) {
                float t = (ax - from[i - 1]) / (from[i] - from[i - 1]);
                return sign * (to[i - 1] + t * (to[i] - to[i - 1]));
            }
        }
        float slope = n > 1 ? (to[n - 1] - to[n - 2]) / (from[n - 1] - from[n - 2]) : to[0] / from[0];
        return sign * (to[n - 1] + (ax - from[n - 1]) * slope);
    }
}
