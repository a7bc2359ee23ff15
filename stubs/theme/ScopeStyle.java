// Stands in for tm4e's theme style (font style, foreground and background ids) as the scope matcher returns it.
package theme;

public final class ScopeStyle {
    public static final ScopeStyle DEFAULT = new ScopeStyle(-1, 0, 0);

    public final int fontStyle;
    public final int foreground;
    public final int background;

    public ScopeStyle(int fontStyle, int foreground, int background) {
        this.fontStyle = fontStyle;
        this.foreground = foreground;
        this.background = background;
    }
}
