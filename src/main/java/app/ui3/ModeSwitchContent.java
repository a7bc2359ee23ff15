/*
 * Renders a control in one of three forms chosen by two state holders. Mode 0 only wraps a mode-1
 * copy in ComposeUtilKt.ContentContainer. Mode 1, and any other mode, reads enabledState and then
 * loadingState on each pass. Enabled and loading emits the text with icon through r0.b6_2.b.
 * Enabled but not loading emits ComposeUtilKt.LabeledText, styled from the value composer.j
 * returns for r0.b6_2.a. Disabled emits an ActionContentLambda over onClick and icon inside
 * ComposeUtilKt.ContentBox.
 */
package app.ui3;

import app.ui.compose.TextLambda;
import app.ui2.ActionContentLambda;

public final class ModeSwitchContent implements sb.p_2 {
    public final v0.y0_2 enabledState;
    public final v0.y0_2 loadingState;
    public final String text;
    public final v2.i_2 icon;
    public final String label;
    public final sb.a_2 onClick;
    public final int mode;

    public ModeSwitchContent(v0.y0_2 enabledState, v0.y0_2 loadingState, String iconRef, v2.i_2 icon, String label, sb.a_2 onClick, int mode) {
        this.mode = mode;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
        // The text field holds the constructor's iconRef argument and is the first argument in
        // both enabled paths.
        this.text = iconRef;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                // wraps the mode-dependent content (mode 1) in a container
                final v0.q_2 composer = (v0.q_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ComposeUtilKt.ContentContainer(d1.o_2.d(1529767341, new ModeSwitchContent(enabledState, loadingState, this.text, this.icon, label, onClick, 1), composer), composer, 6);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                final v0.q_2 composer = (v0.q_2) composerArg;
                final int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Every branch calls Z once and later p(false). The enabled branch adds an
                    // inner pair for the loading choice, so the p(false) at its end closes the
                    // outer Z.
                    boolean enabled = (Boolean) enabledState.getValue();
                    final v2.i_2 icon = this.icon;
                    if (enabled) {
                        composer.Z(-598938076);
                        boolean loading = (Boolean) loadingState.getValue();
                        final String text = this.text;
                        if (loading) {
                            composer.Z(-598872108);
                            r0.b6_2.b(text, null, 0L, 0L, null, null, icon, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
                            composer.p(false);
                        } else {
                            composer.Z(-598482159);
                            final r2.n0 style = r2.n0.a((r2.n0) composer.j(r0.b6_2.a), 0L, 0L, null, icon, 0L, 0L, null, 16777183);
                            Object remembered = composer.O();
                            // TextLambda(11) is built from a constant alone, so there is no f
                            // check: it is created when O returns v0.l_2.a and reused after that.
                            if (remembered == v0.l_2.a) {
                                remembered = new TextLambda(11);
                                composer.k0(remembered);
                            }
                            sb.l_2 textCallback = (sb.l_2) remembered;
                            ComposeUtilKt.LabeledText(text, null, label, style, textCallback, composer, 24576, 2);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.Z(-597986624);
                        ComposeUtilKt.ContentBox(null, d1.o_2.d(-1035658502, new ActionContentLambda(15, onClick, icon), composer), composer, 48);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
        }
    }
}
