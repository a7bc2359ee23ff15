/*
 * Pairs a theme with a fill style built from 2 and an outline style built from 4, with no pressed
 * style.
 */
package app.ui.styles;

import t4.q_2;

public final class CardStyles {
    public final q_2 theme;

    public final FillStyle fillStyle;
    public final OutlineStyle outlineStyle;

    public CardStyles(q_2 theme) {
        this.theme = theme;
        this.fillStyle = new FillStyle(2);
        this.outlineStyle = new OutlineStyle(4);
    }
}
