/*
 * Composable lambda that draws one line of text from a BitmaskValue in the given colour. The
 * inclination field chooses the text. Value 0 shows the value's timestamp formatted with the app
 * date-time format, and any other value shows displayText. Both branches call r0.b6_2.b with
 * identical layout arguments.
 */
package app.ui3;

import app.callbacks.EmptyList;
import app.config.GitConstantsKt;
import app.model.BitmaskValue;
import java.util.List;
import theme.ShapeTokens;

public final class TextContent3 implements sb.p_2 {

    /**
     * Selects the branch in invoke: 0 draws the formatted date, and anything else draws
     * displayText.
     */
    public final int inclination;
    public final BitmaskValue value;
    public final v2.s_2 color;

    public TextContent3(BitmaskValue value, v2.s_2 color, int inclination) {
        this.inclination = inclination;
        this.value = value;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.inclination) {
            case 0: {
                v0.q_2 composer = (v0.q_2) o;
                int i = ((Integer) o2).intValue();
                if (composer.R(i & 1, (i & 3) != 2)) {
                    // The formatted date is computed once and cached on the item
                    String formattedDate = this.value.formattedDate;
                    // Only a null formattedDate triggers formatting, so a cached string is kept
                    // even if timestamp changes later.
                    if (formattedDate == null) {
                        long h = this.value.timestamp;
                        List listOf = EmptyList.INSTANCE;
                        formattedDate = EmptyList.format(EmptyList.formatDate(h, GitConstantsKt.getDATE_TIME_FORMAT()));
                        this.value.formattedDate = formattedDate;
                    }
                    r0.b6_2.b(formattedDate, ShapeTokens.cardPaddingAlias, 0L, 0L, null, this.color, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 196656, 3120, 120796);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                v0.q_2 composer2 = (v0.q_2) o;
                int i2 = ((Integer) o2).intValue();
                if (composer2.R(i2 & 1, (i2 & 3) != 2)) {
                    // displayText is called again on every pass; nothing is cached in this branch.
                    r0.b6_2.b(this.value.displayText(), ShapeTokens.cardPaddingAlias, 0L, 0L, null, this.color, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 196656, 3120, 120796);
                } else {
                    composer2.U();
                }
                return db.c0_2.a;
            }
        }
    }
}
