/*
 * Composable-style lambda whose invoke takes a composer object and an Integer of flags, then picks
 * one of three renderings by caseIndex. Cases 0 and 1 draw a button through r0.l4_2.h, but only
 * when isVisible is true. Each such button gets a ButtonLabel built from text, isEnabled and
 * extraFlag. Case 2 wraps a fresh ButtonContent with caseIndex 1 in d1.o_2.d and passes it to
 * l0.x0_2.a, so the case 1 branch does the drawing for case 2. Every path returns db.c0_2.a.
 */
package app.ui3;

public final class ButtonContent implements sb.p_2 {

    /**
     * Selects the branch in invoke: 0 and 1 draw directly, and any other value runs the case 2
     * branch.
     */
    public final int caseIndex;
    public final boolean isVisible;
    public final sb.a_2 onClick;
    public final boolean isEnabled;
    public final String text;
    /**
     * Passed unchanged as the long argument of ButtonLabel; nothing in this class reads it
     * otherwise.
     */
    public final long extraFlag;

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                v0.q_2 composer = (v0.q_2) value;
                int flag = ((Integer) flags).intValue();
                // The low flag bits feed R. With flag 2, (2 & 3) != 2 is false; with flag 3 it is
                // true. When R returns false the branch calls U and draws nothing.
                if (composer.R(flag & 1, (flag & 3) != 2)) {
                    if (this.isVisible) {
                        // Each branch calls Z with its own key, and both paths reach the single
                        // p(false) below, so each Z here is paired with exactly one p.
                        composer.Z(-824768542);
                        boolean isChanged = composer.f(this.onClick);
                        Object nextSlot = composer.O();
                        // The stored ActionDispatcher is reused unless f reports a change in
                        // onClick or O returns the v0.l_2.a sentinel. Only then is a new
                        // dispatcher wrapping onClick built and handed to k0.
                        if (isChanged || nextSlot == v0.l_2.a) {
                            nextSlot = new ActionDispatcher(11, this.onClick);
                            composer.k0(nextSlot);
                        }
                        sb.a_2 clickAction = (sb.a_2) nextSlot;
                        String label = this.text;
                        boolean isActive = this.isEnabled;
                        long timestamp = this.extraFlag;
                        r0.l4_2.h(clickAction, null, isActive, null, null, null, d1.o_2.d(-1544350869, new ButtonLabel(label, isActive, timestamp, 0), composer), composer, 805306368, 506);
                    } else {
                        composer.Z(-827034673);
                    }
                    composer.p(false);
                    return db.c0_2.a;
                }
                composer.U();
                return db.c0_2.a;
            }
            case 1: {
                v0.q_2 composer2 = (v0.q_2) value;
                int flag2 = ((Integer) flags).intValue();
                if (composer2.R(flag2 & 1, (flag2 & 3) != 2)) {
                    if (this.isVisible) {
                        // Case 1 opens two Z groups on this path, closed by the p(false) inside
                        // the branch and the one after it. The else path opens only one group,
                        // matching the single outer p.
                        composer2.Z(1212778252);
                        composer2.Z(1212879560);
                        boolean isChanged2 = composer2.f(this.onClick);
                        Object nextSlot2 = composer2.O();
                        if (isChanged2 || nextSlot2 == v0.l_2.a) {
                            // Same reuse rule as case 0, but the dispatcher is built with code 13
                            // instead of 11.
                            nextSlot2 = new ActionDispatcher(13, this.onClick);
                            composer2.k0(nextSlot2);
                        }
                        sb.a_2 clickAction2 = (sb.a_2) nextSlot2;
                        String label2 = this.text;
                        boolean isActive2 = this.isEnabled;
                        long timestamp2 = this.extraFlag;
                        r0.l4_2.h(clickAction2, null, isActive2, null, null, null, d1.o_2.d(-720657662, new ButtonLabel(label2, isActive2, timestamp2, 2), composer2), composer2, 805306368, 506);
                        composer2.p(false);
                    } else {
                        composer2.Z(1209874172);
                    }
                    composer2.p(false);
                    return db.c0_2.a;
                }
                composer2.U();
                return db.c0_2.a;
            }
            case 2:
            default: {
                v0.q_2 composer3 = (v0.q_2) value;
                int flag3 = ((Integer) flags).intValue();
                if (composer3.R(flag3 & 1, (flag3 & 3) != 2)) {
                    boolean layoutVisible = this.isVisible;
                    sb.a_2 actionCallback = this.onClick;
                    boolean layoutInteractive = this.isEnabled;
                    String payload = this.text;
                    long duration = this.extraFlag;
                    // Rebuilds this class with caseIndex 1 from the same five fields, so the
                    // button itself is drawn by the case 1 branch when l0.x0_2.a invokes it.
                    l0.x0_2.a(d1.o_2.d(-1690496250, new ButtonContent(layoutVisible, actionCallback, layoutInteractive, payload, duration, 1), composer3), composer3, 6);
                    return db.c0_2.a;
                }
                composer3.U();
                return db.c0_2.a;
            }
        }
    }

    public ButtonContent(boolean isVisible, sb.a_2 onClick, boolean isEnabled, String text, long extraFlag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.text = text;
        this.extraFlag = extraFlag;
    }


}
