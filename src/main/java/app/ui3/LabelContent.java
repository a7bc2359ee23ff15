/*
 * Draws a label wrapped in parentheses at 12 sp, choosing its colour from the flags. colorValue is
 * used when enabled is true. Otherwise highlighted selects textTertiary, and with both flags false
 * textSecondary is used.
 */
package app.ui3;

import app.util.StringUtils;
import theme.TextColors;
import units.TextUnits;

public final class LabelContent implements sb.p_2 {
    public final String label;
    public final boolean enabled;
    public final long colorValue;
    public final boolean highlighted;

    public LabelContent(String label, boolean enabled, long colorValue, boolean highlighted) {
        this.label = label;
        this.enabled = enabled;
        this.colorValue = colorValue;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        v0.q_2 composer = (v0.q_2) composerObj;
        int value = ((Integer) intObj).intValue();
        if (composer.R(value & 1, (value & 3) != 2)) {
            // For the label abc, the drawn text is (abc).
            String labelText = StringUtils.concat("(", this.label, ")");
            long textSize = TextUnits.sp(12);
            long themeColor = TextColors.textSecondary;
            // enabled is checked first, so highlighted has no effect while enabled is true.
            if (this.enabled) {
                themeColor = this.colorValue;
            } else if (this.highlighted) {
                themeColor = TextColors.textTertiary;
            }
            r0.b6_2.b(labelText, null, themeColor, textSize, null, null, null, 0L, new c3.k(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
            return db.c0_2.a;
        }
        composer.U();
        return db.c0_2.a;
    }
}
