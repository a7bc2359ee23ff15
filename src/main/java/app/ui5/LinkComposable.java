/*
 * Draws one text field of an ItemSource with b6_2.b, chosen by kind: 0 is title, 1 subtitle, 2
 * value, 3 the string form of id, and any other value the result of summary(). Every branch passes
 * modifier in the same slot with the same trailing integers. Each returns c0_2.a whether it draws
 * or calls composer.U.
 */
package app.ui5;

import app.notify.ItemSource;
import db.c0_2;
import r0.b6_2;
import sb.p_2;
import v0.q_2;

public final class LinkComposable implements p_2 {
    public final int kind;
    public final ItemSource link;
    public final v2.s_2 modifier;

    public LinkComposable(ItemSource link, v2.s_2 modifier, int kind) {
        this.kind = kind;
        this.link = link;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                // changed = 2 gives R(0, false) and changed = 1 gives R(1, true). When R returns
                // false, composer.U runs instead of the draw.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    b6_2.b(this.link.title, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 1: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    b6_2.b(this.link.subtitle, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 2: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    b6_2.b(this.link.value, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 3: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // id.toString() is called directly, so a null id throws NullPointerException.
                    // Kinds 0 to 2 pass their field as is.
                    b6_2.b(this.link.id.toString(), null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            default: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Any kind above 3, or any negative kind, lands here and shows summary().
                    b6_2.b(this.link.summary(), null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }
    }
}
