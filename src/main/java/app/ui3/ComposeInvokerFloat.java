/*
 * Replays one DialogDisplay.displayInput call from stored arguments when invoked with a v0.q_2
 * composer and an unused Integer.
 */
package app.ui3;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerFloat implements Function2 {

    public final AppSettings source;
    public final String text;
    public final String str;
    public final h1.r_2 keyboard;
    public final float flags;
    public final boolean cancel;
    public final long progress;
    public final Function0 action;
    /**
     * Flag word given as the constructor's incomplete2; invoke sets its bit 0 and passes it
     * through v0.x_2.v.
     */
    public final int incomplete2;
    /**
     * Holds the constructor's int originURI2, passed last to displayInput unchanged; the Function0
     * parameter named originURI is stored in action instead.
     */
    public final int originURI;

    public ComposeInvokerFloat(AppSettings settings, String str, String str2, h1.r_2 modifier, float noCache, boolean ns, long icon, Function0 originURI, int incomplete2, int originURI2) {
        this.source = settings;
        this.text = str;
        this.str = str2;
        this.keyboard = modifier;
        this.flags = noCache;
        this.cancel = ns;
        this.progress = icon;
        this.action = originURI;
        this.incomplete2 = incomplete2;
        this.originURI = originURI2;
    }

    // Re-invokes the composable with updated changed flags.
    @Override
    public final Object invoke(Object item, Object item2) {
        // The local named incomplete is the composer, passed to displayInput ninth.
        v0.q_2 incomplete = (v0.q_2) item;
        ((Integer) item2).intValue();
        int updatedChanged = v0.x_2.v(this.incomplete2 | 1);
        DialogDisplay.displayInput(this.source, this.text, this.str, this.keyboard, this.flags, this.cancel, this.progress, this.action, incomplete, updatedChanged, this.originURI);
        return Unit.INSTANCE;
    }
}
