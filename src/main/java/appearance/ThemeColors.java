package appearance;

/**
 * The theme's accent colours and whether the dark theme is in use; the theme sets isDarkTheme.
 */
public final class ThemeColors {
    public static long accentPrimary = o1.h0_2.e(0xFF0277BDL);
    public static long accentSecondary = o1.h0_2.e(0xFF8BC34AL);
    public static boolean isDarkTheme;

    private ThemeColors() {
    }
}
