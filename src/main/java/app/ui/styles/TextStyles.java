/*
 * Pairs a theme with a fill style from 1 and outline styles from 2 and 3. The argument is the only
 * thing that tells outlineStyle and pressedStyle apart.
 */
package app.ui.styles;

import t4.q_2;

public final class TextStyles {
    public final q_2 theme;

    public final FillStyle fillStyle;
    public final OutlineStyle outlineStyle;
    public final OutlineStyle pressedStyle;

    public TextStyles(q_2 theme) {
        this.theme = theme;
        this.fillStyle = new FillStyle(1);
        this.outlineStyle = new OutlineStyle(2);
        this.pressedStyle = new OutlineStyle(3);
    }
}
