/*
 * Keeps only the theme passed at construction, like BadgeStyles, with no fill or outline style.
 */
package app.ui.styles;

import t4.q_2;

public final class IconStyles {
    public final q_2 theme;

    public IconStyles(q_2 theme) {
        this.theme = theme;
    }
}
