/*
 * Captures the sixteen arguments of MenuItemKt.MenuItem and replays the call when invoke supplies
 * a composer. They include two nested sb.p_2 slots for leading and trailing content and three
 * click callbacks. The nested slots are only stored here, never run, and MenuItem receives them as
 * objects.
 */
package app.ui3;

public final class ListItemContent implements sb.p_2 {
    public final h1.r_2 modifier;
    public final String title;
    public final String subtitle;
    public final sb.p_2 leadingContent;
    public final boolean selected;
    public final sb.p_2 trailingContent;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Colors are held as raw long values and passed on without conversion.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean highlighted;
    public final sb.a_2 onClick;
    public final sb.a_2 onLongClick;
    public final sb.a_2 onDoubleClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ListItemContent(h1.r_2 modifier, String title, String subtitle, sb.p_2 leadingContent, boolean selected, sb.p_2 trailingContent, String primaryText, String secondaryText, long primaryColor, long secondaryColor, boolean enabled, boolean expanded, boolean highlighted, sb.a_2 onClick, sb.a_2 onLongClick, sb.a_2 onDoubleClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingContent = leadingContent;
        this.selected = selected;
        this.trailingContent = trailingContent;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.enabled = enabled;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Casts obj to v0.q_2 and requires obj2 to be an Integer, though its value is not used. Only
     * changed gets bit 0 forced on, so 8 becomes 9; changed1 and defaults pass through as
     * received.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(this.changed | 1);
        int changedFlags1 = v0.x_2.v(this.changed1);
        MenuItemKt.MenuItem(this.modifier, this.title, this.subtitle, this.leadingContent, this.selected, this.trailingContent, this.primaryText, this.secondaryText, this.primaryColor, this.secondaryColor, this.enabled, this.expanded, this.highlighted, this.onClick, this.onLongClick, this.onDoubleClick, composer, changedFlags, changedFlags1, this.defaults);
        return db.c0_2.a;
    }
}
