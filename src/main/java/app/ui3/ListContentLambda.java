/*
 * Replays a MenuItemKt.buildList call with the captured title, selection data, item list and
 * callbacks whenever it is invoked with a composer. Only one flags word is kept. invoke forces its
 * low bit on and runs it through v0.x_2.updateChangedFlags before passing it last.
 */
package app.ui3;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final r8.b_2 type;
    public final v0.y0_2 value;
    public final String label;
    /**
     * The constructor assigns the caller's list directly without copying it. Changes the caller
     * makes to that list after construction are therefore seen by the next invoke.
     */
    public final java.util.List items;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 icon;
    public final kotlin.jvm.functions.Function3 onSelect;
    public final kotlin.jvm.functions.Function0 trail;
    public final kotlin.jvm.functions.Function0 extra;
    public final int flags;

    public ListContentLambda(String title, r8.b_2 type, v0.y0_2 value, String label, java.util.List items, boolean enabled, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function3 onSelect, kotlin.jvm.functions.Function0 trail, kotlin.jvm.functions.Function0 extra, int flags) {
        this.title = title;
        this.type = type;
        this.value = value;
        this.label = label;
        this.items = items;
        this.enabled = enabled;
        this.icon = icon;
        this.onSelect = onSelect;
        this.trail = trail;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 composer = (v0.q_2) p1;
        int updatedFlags = v0.x_2.updateChangedFlags(this.flags | 1);
        MenuItemKt.buildList(title, type, value, label, items, enabled, icon, onSelect, trail, extra, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
