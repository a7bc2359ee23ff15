/*
 * Pairs a theme with a fill style from 4 and outline styles from 6 and 7, the same three-style
 * layout as ButtonStyles and TextStyles.
 */
package app.ui.styles;

import t4.q_2;

public final class TabStyles {
    public final q_2 theme;

    public final FillStyle fillStyle;
    public final OutlineStyle outlineStyle;
    public final OutlineStyle pressedStyle;

    public TabStyles(q_2 theme) {
        this.theme = theme;
        this.fillStyle = new FillStyle(4);
        this.outlineStyle = new OutlineStyle(6);
        this.pressedStyle = new OutlineStyle(7);
    }
}
