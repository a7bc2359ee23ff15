/*
 * Stores every argument of MenuItemKt.buildLabeled and replays that call when invoked with a
 * composer as its first argument. The first trailing flags word is a fixed constant run through
 * v0.x_2.updateChangedFlags. The second is the captured flagsA through the same call, and flagsB
 * is passed unchanged. The output therefore depends only on the captured fields and the composer.
 */
package app.ui3;

public final class LabeledContentLambda implements kotlin.jvm.functions.Function2 {
    public final h1.r_2 theme;
    public final String title;
    public final String desc;
    public final kotlin.jvm.functions.Function2 icon;
    public final boolean enabled;
    public final d1.i_2 shape;
    public final String label;
    public final String hint;
    public final long timeoutA;
    public final long timeoutB;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final kotlin.jvm.functions.Function0 action1;
    public final kotlin.jvm.functions.Function0 action2;
    public final kotlin.jvm.functions.Function0 action3;
    public final int flagsA;
    public final int flagsB;

    public LabeledContentLambda(h1.r_2 theme, String title, String desc, kotlin.jvm.functions.Function2 icon, boolean enabled, d1.i_2 shape, String label, String hint, long timeoutA, long timeoutB, boolean flagA, boolean flagB, boolean flagC, kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, int flags, int flagsA, int flagsB) {
        this.theme = theme;
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.enabled = enabled;
        this.shape = shape;
        this.label = label;
        this.hint = hint;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 c = (v0.q_2) p1;
        int updatedFlags = v0.x_2.updateChangedFlags(1769473);
        int updatedFlagsA = v0.x_2.updateChangedFlags(this.flagsA);
        // Arguments are forwarded positionally: the three booleans flagA, flagB and flagC, the two
        // longs and the three actions go in declaration order. Reordering fields or parameters
        // would still compile, because these arguments share types, but would silently shift their
        // meanings.
        MenuItemKt.buildLabeled(theme, title, desc, icon, enabled, shape, label, hint, timeoutA, timeoutB, flagA, flagB, flagC, action1, action2, action3, c, updatedFlags, updatedFlagsA, this.flagsB);
        return kotlin.Unit.INSTANCE;
    }
}
