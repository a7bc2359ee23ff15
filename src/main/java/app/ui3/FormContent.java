/*
 * Captures the full argument list of ScreenComposables.FormScreen and replays it on each invoke,
 * using the composer it is given. The three int fields are handled differently: changedFlags gets
 * bit 0 set before v0.x_2.v, changedFlags2 goes through v0.x_2.v unchanged, and defaultFlags is
 * passed raw.
 */
package app.ui3;

import java.util.List;

public final class FormContent implements sb.p_2 {
    public final v0.y0_2 state;
    public final z.w0_2 colors;
    public final Object value;
    public final List options;
    public final sb.a_2 onSelect;
    public final sb.a_2 onCancel;
    public final d1.i_2 fieldA;
    public final d1.i_2 fieldB;
    public final d1.i_2 fieldC;
    public final d1.i_2 fieldD;
    public final sb.l_2 leadingSlot;
    public final sb.l_2 trailingSlot;
    public final sb.l_2 bottomSlot;
    public final sb.a_2 onSubmit;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public FormContent(v0.y0_2 state, z.w0_2 colors, Object value, List options, sb.a_2 onSelect, sb.a_2 onCancel, d1.i_2 fieldA, d1.i_2 fieldB, d1.i_2 fieldC, d1.i_2 fieldD, sb.l_2 leadingSlot, sb.l_2 trailingSlot, sb.l_2 bottomSlot, sb.a_2 onSubmit, boolean enabled, int changedFlags, int changedFlags2, int defaultFlags) {
        this.state = state;
        this.colors = colors;
        this.value = value;
        this.options = options;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.fieldA = fieldA;
        this.fieldB = fieldB;
        this.fieldC = fieldC;
        this.fieldD = fieldD;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.bottomSlot = bottomSlot;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is cast-checked above and then ignored. For example, changedFlags
        // 0x10 becomes 0x11 before v, while changedFlags2 0x10 reaches v as 0x10.
        final int updatedFlags = v0.x_2.v(this.changedFlags | 1);
        final int updatedFlags2 = v0.x_2.v(this.changedFlags2);
        // Several arguments share a type (four d1.i_2, three sb.l_2, three sb.a_2), so swapping
        // two of them still compiles.
        ScreenComposables.FormScreen(this.state, this.colors, this.value, this.options, this.onSelect, this.onCancel, this.fieldA, this.fieldB, this.fieldC, this.fieldD, this.leadingSlot, this.trailingSlot, this.bottomSlot, this.onSubmit, this.enabled, composer, updatedFlags, updatedFlags2, this.defaultFlags);
        return db.c0_2.a;
    }
}
