package appearance;

/**
 * The theme's accent colours and whether the dark theme is in use; the theme sets isDarkTheme.
 */
public final class ThemeColors {
    public static long accentPrimary = app.pagecache.ColorPalette.colorTertiary;
    public static long accentSecondary = app.pagecache.ColorPalette.colorSecondary;
    public static boolean isDarkTheme;

    private ThemeColors() {
    }
}
