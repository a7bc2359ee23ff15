/*
 * Acts as a no-argument callback that writes the item's name into state, then hands the whole item
 * to onSelect, and returns c0_2.a. Both switch branches take the same steps, so kind does not
 * change the result.
 */
package app.ui5;

import app.notify.Project;
import db.c0_2;
import sb.a_2;
import sb.l_2;
import v0.y0_2;

public final class ItemBinder implements a_2 {
    public final int kind;
    public final y0_2 state;
    public final Project item;
    public final l_2 onSelect;

    public ItemBinder(y0_2 state, Project item, l_2 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        String name;
        switch (kind) {
            case 0:
                name = this.item.name;
                this.state.setValue(name);
                // onSelect runs only after state already holds the new name.
                this.onSelect.invoke(this.item);
                break;
            default:
                name = this.item.name;
                this.state.setValue(name);
                this.onSelect.invoke(this.item);
                break;
        }

        return c0_2.a;
    }
}
