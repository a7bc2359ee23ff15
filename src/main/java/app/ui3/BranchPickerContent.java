/*
 * Captures every argument of IconComponents.BranchPicker except the composer, so invoke can repeat
 * the same call later when given only a composer and an Integer.
 */
package app.ui3;

import android.content.Context;

public final class BranchPickerContent implements sb.p_2 {
    public final String title;
    public final String selectedName;
    public final v0.y0_2 textState;
    public final sb.l_2 onSelect;
    public final sb.a_2 onDismiss;
    public final Context context;
    public final r8.b_2 ref;
    public final String confirmText;
    public final String cancelText;
    public final sb.a_2 onConfirm;
    public final int changed;
    public final int defaults;

    public BranchPickerContent(String title, String selectedName, v0.y0_2 textState, sb.l_2 onSelect, sb.a_2 onDismiss, Context context, r8.b_2 ref, String confirmText, String cancelText, sb.a_2 onConfirm, int changed, int defaults) {
        this.title = title;
        this.selectedName = selectedName;
        this.textState = textState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.context = context;
        this.ref = ref;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts obj to v0.q_2 and requires obj2 to be an Integer: another type throws
     * ClassCastException and null throws NullPointerException. It then calls BranchPicker with the
     * stored values in constructor order. Bit 0 of changed is forced on before v0.x_2.v, so a
     * changed of 6 becomes 7, while defaults passes through untouched.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(this.changed | 1);
        IconComponents.BranchPicker(this.title, this.selectedName, this.textState, this.onSelect, this.onDismiss, this.context, this.ref, this.confirmText, this.cancelText, this.onConfirm, composer, changedFlags, this.defaults);
        return db.c0_2.a;
    }
}
