/*
 * Acts as a no-argument callback that stores the item's title in state, then hands the item to
 * onSelect, and returns c0_2.a. Both switch branches are identical, so any kind gives the same
 * result.
 */
package app.ui5;

import app.notify.ItemSource;
import db.c0_2;
import sb.a_2;
import sb.l_2;
import v0.y0_2;

public final class ValueBinder implements a_2 {
    public final int kind;
    public final y0_2 state;
    public final ItemSource item;
    public final l_2 onSelect;

    public ValueBinder(y0_2 state, ItemSource item, l_2 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        String title;
        switch (kind) {
            case 0:
                title = this.item.title;
                this.state.setValue(title);
                this.onSelect.invoke(this.item);
                break;
            default:
                title = this.item.title;
                this.state.setValue(title);
                this.onSelect.invoke(this.item);
                break;
        }

        return c0_2.a;
    }
}
