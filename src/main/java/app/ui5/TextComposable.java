/*
 * Draws one line of text from a BranchItem and the held Context with b6_2.b. Kind 0 shows
 * titleText, kind 1 detailText, and any other kind summaryText, each called with false as the
 * second argument. Only the last kind sets a color; the first two pass 0. When composer.R returns
 * false, composer.U runs instead of the draw.
 */
package app.ui5;

import android.content.Context;

import app.notify.BranchItem;
import db.c0_2;
import r0.b6_2;
import sb.p_2;
import theme.TextColors;
import v0.q_2;

public final class TextComposable implements p_2 {
    public final Context context;
    public final int kind;
    public final BranchItem model;
    public final v2.s_2 modifier;

    public TextComposable(BranchItem model, Context context, v2.s_2 modifier, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                // The conditional yields changed & 1, so changed = 3 gives R(1, true) and changed
                // = 2 gives R(0, false).
                if (composer.R((changed & 1) != 0 ? 1 : 0, (changed & 3) != 2)) {
                    String str = this.model.titleText(this.context, false);
                    b6_2.b(str, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 1: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R((changed & 1) != 0 ? 1 : 0, (changed & 3) != 2)) {
                    String text = this.model.detailText(this.context, false);
                    b6_2.b(text, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            default: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R((changed & 1) != 0 ? 1 : 0, (changed & 3) != 2)) {
                    String text2 = this.model.summaryText(this.context, false);
                    // The alternate color is used only when both counts are 0. For example,
                    // leftCount = 0 and rightCount = 3 fall back to o1.s_2.n.
                    long textColor = this.model.leftCount == 0 && this.model.rightCount == 0 ? TextColors.textAlternate() : o1.s_2.n;
                    // This call differs from the other kinds by passing textColor in the third
                    // slot and by its last integer.
                    b6_2.b(text2, null, textColor, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120794);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }
    }
}
