/*
 * Holds every argument of a ScopeEncoder.Column call plus its two flag words and a default mask,
 * and re-issues that call when invoked with a composer. The incoming Integer is unboxed and
 * discarded. The stored flag words are passed through v0.x_2.v instead, with the lowest bit of the
 * first word forced on.
 */
package app.ui3;

import java.util.List;

public final class ComposeLambdaCaller implements sb.p_2 {
    public final String text;
    public final List items;
    public final sb.l_2 onItemClick;
    public final d1.i_2 content;
    public final sb.l_2 onItemLongClick;
    public final sb.r_2 itemContent;
    public final sb.r_2 trailingContent;
    public final z.w0_2 contentPadding;
    public final sb.a_2 onBack;
    public final sb.a_2 onAction;
    public final sb.a_2 onRefresh;
    /**
     * changed and changed1 are the two flag words handed to Column; defaultMask is passed through
     * as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public ComposeLambdaCaller(String text, List items, sb.l_2 onItemClick, d1.i_2 content, sb.l_2 onItemLongClick, sb.r_2 itemContent, sb.r_2 trailingContent, z.w0_2 contentPadding, sb.a_2 onBack, sb.a_2 onAction, sb.a_2 onRefresh, int changed, int changed1, int defaultMask) {
        this.text = text;
        this.items = items;
        this.onItemClick = onItemClick;
        this.content = content;
        this.onItemLongClick = onItemLongClick;
        this.itemContent = itemContent;
        this.trailingContent = trailingContent;
        this.contentPadding = contentPadding;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        v0.q_2 p1 = (v0.q_2) composer;
        ((Integer) changed).intValue();
        // Only the first word gets | 1. For example, changed 6 becomes 7 before v0.x_2.v, while
        // changed1 goes in unmodified.
        int updateChangedFlags = v0.x_2.v(this.changed | 1);
        int updateChangedFlags2 = v0.x_2.v(this.changed1);
        ScopeEncoder.Column(this.text, this.items, this.onItemClick, this.content, this.onItemLongClick, this.itemContent, this.trailingContent, this.contentPadding, this.onBack, this.onAction, this.onRefresh, p1, updateChangedFlags, updateChangedFlags2, this.defaultMask);
        return db.c0_2.a;
    }
}
