// Stands in for tm4e's ThemeTrieElementRule: parent scopes and the style it sets.
package theme;

import java.util.List;

public final class ThemeRule {
    public final List<String> parentScopes;
    public final int fontStyle;
    public final int foreground;
    public final int background;

    public ThemeRule(List<String> parentScopes, int fontStyle, int foreground, int background) {
        this.parentScopes = parentScopes;
        this.fontStyle = fontStyle;
        this.foreground = foreground;
        this.background = background;
    }
}
