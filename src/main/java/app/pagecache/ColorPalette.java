/*
 * Four fully opaque colors, each with top byte 0xFF in its ARGB literal, are passed once through
 * o1.h0_2.e and stored as longs.
 */
package app.pagecache;

public abstract class ColorPalette {
    public static final long colorPrimary = o1.h0_2.e(0xFF33691EL);
    public static final long colorSecondary = o1.h0_2.e(0xFF8BC34AL);
    public static final long colorTertiary = o1.h0_2.e(0xFF0277BDL);
    public static final long colorAccent = o1.h0_2.e(0xFF03A9F4L);
}
