/*
 * Two-argument callable chosen by kind. Kind 0 passes the icon to r0.b2_2.b with a modifier from
 * c_2.l(base, 24) and a color read through composer.j(r0.t0_2.a), adds z.c_2.c with c_2.p(base,
 * 12), and then passes the text to r0.b6_2.b with the same color, SpacingTokens.spacingLarge,
 * fontWeight v2.s_2.j and typography from r0.j6_2.a. Other kinds make a single r0.b2_2.b call with
 * the icon and the text.
 */
package app.ui.compose;

import theme.SpacingTokens;

public final class LabelContent implements sb.p_2 {
    public final int kind;
    public final u1.f_2 icon;
    public final String text;

    /**
     * The String argument fills text and the u1.f_2 argument fills icon, despite the parameter
     * names icon2 and title.
     */
    public LabelContent(int kind2, String icon2, u1.f_2 title) {
        this.kind = kind2;
        this.icon = title;
        this.text = icon2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                v0.q_2 composer = (v0.q_2) a;
                int changed = (Integer) b;
                if (composer.R(1 & changed, (changed & 3) != 2)) {
                    v0.n2_2 icon2 = r0.t0_2.a;
                    // The color is read twice from the same r0.t0_2.a key, once here for the icon
                    // call and once below for the text call.
                    long title = ((r0.r0_2) composer.j(icon2)).a;
                    h1.o_2 baseModifier = h1.o_2.c;
                    h1.r_2 modifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 24);
                    r0.b2_2.b(this.icon, null, modifier, title, composer, 432, 0);
                    z.c_2.c(androidx.compose.foundation.layout.c_2.p(baseModifier, 12), composer);
                    r2.n0 typography = ((r0.i6_2) composer.j(r0.j6_2.a)).h;
                    v2.s_2 fontWeight = v2.s_2.j;
                    long color = ((r0.r0_2) composer.j(icon2)).a;
                    r0.b6_2.b(this.text, null, color, SpacingTokens.spacingLarge, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 199680, 0, 65490);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            case 1:
                v0.q_2 composer2 = (v0.q_2) a;
                int changed2 = (Integer) b;
                if (composer2.R(1 & changed2, (changed2 & 3) != 2)) {
                    // Kinds 1 and 2 both make only this call, passing text as the second argument
                    // where kind 0 passes null.
                    r0.b2_2.b(this.icon, this.text, null, 0L, composer2, 0, 12);
                } else {
                    composer2.U();
                }
                return db.c0_2.a;
            default:
                v0.q_2 composer3 = (v0.q_2) a;
                int changed3 = (Integer) b;
                if (composer3.R(1 & changed3, (changed3 & 3) != 2)) {
                    r0.b2_2.b(this.icon, this.text, null, 0L, composer3, 0, 12);
                } else {
                    composer3.U();
                }
                return db.c0_2.a;
        }
    }
}
