// Stands in for androidx.compose.ui.unit.ConstraintsKt: packs min/max width and height into a long.
package d3;

public final class b_2 {
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    /** Constraints(...) with its default mask: 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight. */
    public static long b(int minWidth, int minHeight, int mask) {
        return a((mask & 1) != 0 ? 0 : minWidth, Integer.MAX_VALUE, (mask & 4) != 0 ? 0 : minHeight, Integer.MAX_VALUE);
    }

    /** Throws for a size that can't be held. */
    public static void l(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    private static long pack(int v) {
        return v == Integer.MAX_VALUE ? 0xffffL : Math.min(Math.max(v, 0), 0xfffe);
    }

    public static int part(long value, int index) {
        int v = (int) ((value >>> (16 * index)) & 0xffffL);
        return v == 0xffff ? Integer.MAX_VALUE : v;
    }
}
