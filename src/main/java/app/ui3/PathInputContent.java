/*
 * Stores the arguments of UiComponents.PathInput, including a Context, a painter and two click
 * callbacks, so invoke can redo the call once a composer is supplied.
 */
package app.ui3;

import android.content.Context;

public final class PathInputContent implements sb.p_2 {
    public final h1.r_2 modifier;
    public final h1.r_2 iconModifier;
    public final String label;
    public final u1.f_2 icon;
    public final String path;
    public final boolean enabled;
    public final o1.s_2 tint;
    public final boolean readOnly;
    public final w1.a_2 painter;
    public final Context context;
    public final float iconSize;
    public final sb.a_2 onClick;
    public final sb.a_2 onLongClick;
    /**
     * Three ints follow the display arguments: two flag words and defaults, all passed to
     * PathInput after the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PathInputContent(h1.r_2 modifier, h1.r_2 iconModifier, String label, u1.f_2 icon, String path, boolean enabled, o1.s_2 tint, boolean readOnly, w1.a_2 painter, Context context, float iconSize, sb.a_2 onClick, sb.a_2 onLongClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.label = label;
        this.icon = icon;
        this.path = path;
        this.enabled = enabled;
        this.tint = tint;
        this.readOnly = readOnly;
        this.painter = painter;
        this.context = context;
        this.iconSize = iconSize;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * changed is ORed with 1 before v0.x_2.v, and changed1 is passed to v as is, so changed 2 and
     * changed1 2 enter as 3 and 2. defaults is handed over unchanged. A null obj2 throws
     * NullPointerException at the Integer check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(this.changed | 1);
        int changedFlags1 = v0.x_2.v(this.changed1);
        UiComponents.PathInput(this.modifier, this.iconModifier, this.label, this.icon, this.path, this.enabled, this.tint, this.readOnly, this.painter, this.context, this.iconSize, this.onClick, this.onLongClick, composer, changedFlags, changedFlags1, this.defaults);
        return db.c0_2.a;
    }
}
