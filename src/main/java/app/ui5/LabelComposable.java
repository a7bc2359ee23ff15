/*
 * Draws one line of text from a BranchItem with b6_2.b. Kind 0 shows label and picks weight and
 * color from the selected flag. Any other kind shows title with the given fontWeight and passes 0
 * as the color. Drawing happens only when composer.R returns true; otherwise composer.U is called.
 */
package app.ui5;

import app.notify.BranchItem;
import db.c0_2;
import r0.b6_2;
import r0.r0_2;
import r0.t0_2;
import sb.p_2;
import v0.q_2;

public final class LabelComposable implements p_2 {
    public final int kind;
    public final BranchItem model;
    public final v2.s_2 fontWeight;

    public LabelComposable(BranchItem model, v2.s_2 fontWeight, int kind) {
        this.kind = kind;
        this.model = model;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                long textColor;
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                // (changed & 1) != 0 ? 1 : 0 gives the same value as changed & 1. For example,
                // changed = 5 gives 1 and changed = 6 gives 0.
                if (composer.R((changed & 1) != 0 ? 1 : 0, (changed & 3) != 2)) {
                    String str = this.model.label;
                    boolean selected = this.model.selected;
                    // A selected label uses the weight v2.s_2.l in place of the given one.
                    v2.s_2 weight = selected ? v2.s_2.l : this.fontWeight;
                    // Each branch opens with composer.Z under its own integer key and closes with
                    // composer.p(false), so both paths make the same pair of calls.
                    if (selected) {
                        composer.Z(-1683131794);
                        // A selected label takes its color from field a of the r0_2 value that
                        // composer.j returns for t0_2.a.
                        long contentColor = ((r0_2) composer.j(t0_2.a)).a;
                        composer.p(false);
                        textColor = contentColor;
                    } else {
                        composer.Z(-1683130810);
                        composer.p(false);
                        // An unselected label uses the fixed value o1.s_2.n as its color.
                        textColor = o1.s_2.n;
                    }
                    // Unlike the default branch, this call passes textColor in the third slot, and
                    // it uses different integers after composer.
                    b6_2.b(str, null, textColor, 0, null, weight, null, 0, null, 0, 2, false, 1, 0, null, composer, 0, 3120, 120794);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            default: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R((changed & 1) != 0 ? 1 : 0, (changed & 3) != 2)) {
                    b6_2.b(this.model.title, null, 0, 0, null, this.fontWeight, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }

    }
}
