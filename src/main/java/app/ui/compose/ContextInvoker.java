/*
 * Forwards a fixed set of stored arguments to ContextPanel.render each time it is invoked with a
 * composer and an int. The values are fixed at construction, so every invoke renders the same
 * panel inputs.
 */
package app.ui.compose;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextInvoker implements Function2 {
    /**
     * flags reaches render through v0.x_2.v after its lowest bit is set, so 4 becomes 5 and 5
     * stays 5. extraFlags is passed through as stored.
     */
    public final int flags;
    public final int extraFlags;

    public final Context context;
    public final String label;
    public final String detail;
    public final boolean enabled;
    public final String note;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;



    public ContextInvoker(Context context, String label, String detail, boolean enabled, String note, Function0 onPrimaryAction, Function0 onSecondaryAction, int flags, int extraFlags) {
        this.context = context;
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
        this.note = note;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composerImpl = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and then ignored. A non-Integer fails with
        // ClassCastException and a null with NullPointerException, both before render runs.
        ContextPanel.render(this.context, this.label, this.detail, this.enabled, this.note, this.onPrimaryAction, this.onSecondaryAction, composerImpl, v0.x_2.v(this.flags | 1), this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
