/*
 * Pairs a theme with a fill style built from 3 and an outline style built from 5. Unlike
 * ButtonStyles, it has no pressed style.
 */
package app.ui.styles;

import t4.q_2;

public final class ChipStyles {
    public final q_2 theme;

    public final FillStyle fillStyle;
    public final OutlineStyle outlineStyle;

    public ChipStyles(q_2 theme) {
        this.theme = theme;
        this.fillStyle = new FillStyle(3);
        this.outlineStyle = new OutlineStyle(5);
    }
}
