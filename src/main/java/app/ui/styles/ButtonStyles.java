/*
 * Pairs a theme with one fill style and two outline styles, built from the fixed arguments 0, 0
 * and 1. CardStyles, ChipStyles, TabStyles and TextStyles pass other values.
 */
package app.ui.styles;

import t4.q_2;

public final class ButtonStyles {
    public final q_2 theme;

    public final FillStyle fillStyle;
    public final OutlineStyle outlineStyle;
    public final OutlineStyle pressedStyle;

    public ButtonStyles(q_2 theme) {
        this.theme = theme;
        this.fillStyle = new FillStyle(0);
        this.outlineStyle = new OutlineStyle(0);
        this.pressedStyle = new OutlineStyle(1);
    }
}
