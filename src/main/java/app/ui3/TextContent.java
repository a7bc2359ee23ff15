/*
 * Emits text through one of three calls chosen by kind: 0 calls ComposeUtilKt.TitleText, 1 calls
 * ScreenComposables.MessageText, and any other kind calls NavigationTitleKt.NavigationTitle.
 */
package app.ui3;

import app.navigation.NavigationTitleKt;

public final class TextContent implements sb.p_2 {
    public final int kind;
    public final String text;
    public final int flags;

    // the second argument is not used
    public TextContent(String text, int unused, int flags) {
        this.kind = 2;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        v0.q_2 composer = (v0.q_2) composerArg;
        // The cast runs before the switch, so a non-Integer changed argument throws for every
        // kind; each case then ignores the value.
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changed.intValue();
                int updatedFlags = v0.x_2.v(flags | 1);
                ComposeUtilKt.TitleText(text, composer, updatedFlags);
                break;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = v0.x_2.v(flags | 1);
                ScreenComposables.MessageText(text, composer, updatedFlags);
                break;
            }
            default: {
                changed.getClass();
                // Here v0.x_2.v gets 1 and flags is passed separately, whereas kinds 0 and 1 pass
                // v(flags | 1); for example, flags 4 gives v(5).
                int updatedFlags = v0.x_2.v(1);
                NavigationTitleKt.NavigationTitle(text, composer, updatedFlags, flags);
                break;
            }
        }
        return db.c0_2.a;
    }

    /**
     * The byte parameter gives this constructor a signature distinct from the three-argument one,
     * which always sets kind 2.
     */
    public TextContent(String text, int flags, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }
}
