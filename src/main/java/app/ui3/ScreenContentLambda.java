/*
 * Captures the complete argument set of MenuItemKt.buildListItem and replays it whenever invoked
 * with a composer as its first argument. flagsA gets bit 0 forced on and then, like flagsB, passes
 * through v0.x_2.updateChangedFlags, while flagsC is appended untouched as the last argument.
 * Nothing is computed from the captured values, so each invoke renders from the same inputs.
 */
package app.ui3;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final h1.r_2 style;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final boolean selected;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final String tag;
    public final String description;
    public final long timeoutMillis;
    public final long durationMillis;
    public final boolean flagN;
    public final boolean flagO;
    public final boolean flagP;
    public final kotlin.jvm.functions.Function2 slot1;
    public final kotlin.jvm.functions.Function2 slot2;
    public final kotlin.jvm.functions.Function0 action1;
    public final kotlin.jvm.functions.Function0 action2;
    public final kotlin.jvm.functions.Function0 action3;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Each parameter is stored into the same-named field with no validation, so null slots or
     * actions reach buildListItem exactly as given.
     */
    public ScreenContentLambda(h1.r_2 style, String title, String subtitle, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon, boolean selected, kotlin.jvm.functions.Function2 trailingIcon, String tag, String description, long timeoutMillis, long durationMillis, boolean flagN, boolean flagO, boolean flagP, kotlin.jvm.functions.Function2 slot1, kotlin.jvm.functions.Function2 slot2, kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, int flagsA, int flagsB, int flagsC) {
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.selected = selected;
        this.trailingIcon = trailingIcon;
        this.tag = tag;
        this.description = description;
        this.timeoutMillis = timeoutMillis;
        this.durationMillis = durationMillis;
        this.flagN = flagN;
        this.flagO = flagO;
        this.flagP = flagP;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 c = (v0.q_2) p1;
        int updatedFlagsA = v0.x_2.updateChangedFlags(this.flagsA | 1);
        int updatedFlagsB = v0.x_2.updateChangedFlags(this.flagsB);
        // Many parameters share types: three booleans, two longs, two Function2 slots and three
        // Function0 actions. Any reordering here still compiles but hands values to the wrong
        // parameter.
        MenuItemKt.buildListItem(this.style, title, subtitle, enabled, leadingIcon, selected, trailingIcon, tag, description, timeoutMillis, durationMillis, flagN, flagO, flagP, slot1, slot2, action1, action2, action3, c, updatedFlagsA, updatedFlagsB, this.flagsC);
        return kotlin.Unit.INSTANCE;
    }
}
