/*
 * Replays a call to SearchBarContentKt.SearchEditor. The constructor stores every argument in a
 * final field, and invoke feeds them back in the same order together with the composer it
 * receives. State objects, the repo and callbacks are kept as the references the caller passed, so
 * the replayed call works on those same objects.
 */
package app.ui3;

import java.util.List;

public final class EditorContent implements sb.p_2 {
    public final String title;
    public final List items;
    public final v0.d1_2 selectedIndexState;
    public final v0.y0_2 textState;
    public final v0.y0_2 expandedState;
    public final String placeholder;
    public final sb.l_2 onTextChange;
    public final sb.a_2 onDismiss;
    public final k6.e_2 repo;
    public final String confirmText;
    public final String cancelText;
    public final boolean enabled;
    public final boolean readOnly;
    public final sb.a_2 onConfirm;
    public final sb.a_2 onCancel;
    public final sb.p_2 onItemClick;
    public final sb.a_2 onSave;
    public final sb.l_2 onSelect;
    public final sb.p_2 onItemLongClick;
    public final sb.a_2 onRefresh;
    public final sb.l_2 onExpandedChange;
    /**
     * changed and changed1 are two separate flag words, and defaults is a third int that is passed
     * through as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public EditorContent(String title, List items, v0.d1_2 selectedIndexState, v0.y0_2 textState, v0.y0_2 expandedState, String placeholder, sb.l_2 onTextChange, sb.a_2 onDismiss, k6.e_2 repo, String confirmText, String cancelText, boolean enabled, boolean readOnly, sb.a_2 onConfirm, sb.a_2 onCancel, sb.p_2 onItemClick, sb.a_2 onSave, sb.l_2 onSelect, sb.p_2 onItemLongClick, sb.a_2 onRefresh, sb.l_2 onExpandedChange, int changed, int changed1, int defaults) {
        this.title = title;
        this.items = items;
        this.selectedIndexState = selectedIndexState;
        this.textState = textState;
        this.expandedState = expandedState;
        this.placeholder = placeholder;
        this.onTextChange = onTextChange;
        this.onDismiss = onDismiss;
        this.repo = repo;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onItemClick = onItemClick;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onItemLongClick = onItemLongClick;
        this.onRefresh = onRefresh;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Only the first flag word gets bit 0 forced on; changed1 goes through v0.x_2.v unchanged. So
     * changed 4 and changed1 4 enter v as 5 and 4. A non-Integer obj2 throws ClassCastException
     * before SearchEditor is reached, and an obj of another type fails its cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(this.changed | 1);
        int changedFlags1 = v0.x_2.v(this.changed1);
        SearchBarContentKt.SearchEditor(this.title, this.items, this.selectedIndexState, this.textState, this.expandedState, this.placeholder, this.onTextChange, this.onDismiss, this.repo, this.confirmText, this.cancelText, this.enabled, this.readOnly, this.onConfirm, this.onCancel, this.onItemClick, this.onSave, this.onSelect, this.onItemLongClick, this.onRefresh, this.onExpandedChange, composer, changedFlags, changedFlags1, this.defaults);
        return db.c0_2.a;
    }
}
