/*
 * Wraps the theme passed to its constructor and adds no styles of its own.
 */
package app.ui.styles;

import t4.q_2;

public final class BadgeStyles {
    public final q_2 theme;

    public BadgeStyles(q_2 theme) {
        this.theme = theme;
    }
}
