/*
 * Acts as a no-argument callback that stores the item's displayName() in state, then passes the
 * item to onSelect, and returns c0_2.a. The two switch branches are identical, so kind does not
 * change the outcome. displayName() is called again on each invoke.
 */
package app.ui5;

import app.notify.FileEntry;
import db.c0_2;
import sb.a_2;
import sb.l_2;
import v0.y0_2;

public final class SummaryBinder implements a_2 {
    public final int kind;
    public final y0_2 state;
    public final FileEntry item;
    public final l_2 onSelect;

    public SummaryBinder(y0_2 state, FileEntry item, l_2 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        String summary;
        switch (kind) {
            case 0:
                summary = this.item.displayName();
                this.state.setValue(summary);
                this.onSelect.invoke(this.item);
                break;
            default:
                summary = this.item.displayName();
                this.state.setValue(summary);
                this.onSelect.invoke(this.item);
                break;
        }

        return c0_2.a;
    }
}
