/*
 * Holds the thirteen display and callback arguments of UiComponents.FileItem plus two flag words,
 * so invoke can repeat that call with a composer supplied at call time.
 */
package app.ui3;

import android.content.Context;

public final class FileItemContent implements sb.p_2 {
    public final Context context;
    public final h1.r_2 modifier;
    public final h1.r_2 iconModifier;
    public final String name;
    public final u1.f_2 icon;
    public final String path;
    public final w1.a_2 painter;
    public final boolean selected;
    public final long color;
    public final boolean enabled;
    public final float iconSize;
    public final sb.a_2 onClick;
    public final sb.a_2 onLongClick;
    public final int changed;
    public final int changed1;

    public FileItemContent(Context context, h1.r_2 modifier, h1.r_2 iconModifier, String name, u1.f_2 icon, String path, w1.a_2 painter, boolean selected, long color, boolean enabled, float iconSize, sb.a_2 onClick, sb.a_2 onLongClick, int changed, int changed1) {
        this.context = context;
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.painter = painter;
        this.selected = selected;
        this.color = color;
        this.enabled = enabled;
        this.iconSize = iconSize;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Arguments reach FileItem in constructor order, with the composer inserted before the flag
     * words. changed is ORed with 1 before v0.x_2.v and changed1 is not, so a changed of 0 enters
     * as 1. No defaults word is stored or passed for this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(this.changed | 1);
        int changedFlags1 = v0.x_2.v(this.changed1);
        UiComponents.FileItem(this.context, this.modifier, this.iconModifier, this.name, this.icon, this.path, this.painter, this.selected, this.color, this.enabled, this.iconSize, this.onClick, this.onLongClick, composer, changedFlags, changedFlags1);
        return db.c0_2.a;
    }
}
