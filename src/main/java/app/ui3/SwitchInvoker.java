/*
 * Replays one of two row render calls from shared slots, with the composer and an unused Integer
 * supplied at invoke time. Which slot carries the changed flag differs by kind. In kind 0, itemMap
 * is the flag word and flags goes last unchanged. In kind 1, itemMap is a row index passed as-is,
 * and flags is the word whose bit 0 is set before v0.x_2.v.
 */
package app.ui3;

import k6.CredentialEntity;
import app.state.CommitRef;
import app.settings.AppSettings;
import app.ui5.SwitchRow;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two render calls behind one Function2, fixed by the constructor used. The modifier constructor
 * sets kind 0, which calls ComposeUtilKt.renderItemRow. The CommitRef constructor sets kind 1,
 * which calls SwitchRow.show. The fields are shared slots whose meaning depends on kind.
 */
public final class SwitchInvoker implements Function2 {

    public final int kind;

    /**
     * v0.y0_2 checked state for kind 1, h1.r_2 value for kind 0.
     */
    public final Object incomplete;

    public final Object incomplete2;

    /**
     * Row index for kind 1; changed flags for kind 0.
     */
    public final int itemMap;

    public final Object item;

    /**
     * The enabled flag in both kinds.
     */
    public final boolean kt;

    public final String str;

    public final String string;

    /**
     * v0.y0_2 state for kind 1, first Function2 for kind 0.
     */
    public final Object isOk;

    /**
     * Function1 change callback for kind 1, second Function2 for kind 0.
     */
    public final Function dest;

    public final int flags;

    public SwitchInvoker(v0.y0_2 checkedState, CommitRef commitRef, int index, CredentialEntity credentialItem, boolean enabled, String str, String string, v0.y0_2 mutableState, Function1 onCheckedChange, int flags) {
        this.kind = 1;
        this.incomplete = checkedState;
        this.incomplete2 = commitRef;
        this.itemMap = index;
        this.item = credentialItem;
        this.kt = enabled;
        this.str = str;
        this.string = string;
        this.isOk = mutableState;
        this.dest = onCheckedChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object key, Object key2) {
        switch (this.kind) {
            case 0: {
                h1.r_2 viewState = (h1.r_2) this.incomplete;
                Function0 thunk = (Function0) this.incomplete2;
                AppSettings settings = (AppSettings) this.item;
                Function2 fn2 = (Function2) this.isOk;
                Function2 fn22 = (Function2) this.dest;
                v0.q_2 composer = (v0.q_2) key;
                ((Integer) key2).intValue();
                // With itemMap 4 the word becomes 5 before v0.x_2.v; itemMap itself stays 4 for
                // the next replay.
                int updatedChanged = v0.x_2.v(this.itemMap | 1);
                ComposeUtilKt.renderItemRow(viewState, thunk, settings, this.str, this.string, fn2, this.kt, fn22, composer, updatedChanged, this.flags);
                break;
            }
            // Any kind other than 0 lands here, though only the CommitRef constructor sets a
            // non-zero kind.
            default: {
                v0.y0_2 result = (v0.y0_2) this.incomplete;
                CommitRef commitRef = (CommitRef) this.incomplete2;
                // item is a CredentialEntity here but an AppSettings in kind 0, so a mismatched
                // constructor choice throws ClassCastException.
                CredentialEntity credentialItem = (CredentialEntity) this.item;
                v0.y0_2 mutableState = (v0.y0_2) this.isOk;
                Function1 result2 = (Function1) this.dest;
                v0.q_2 composer = (v0.q_2) key;
                ((Integer) key2).intValue();
                int updatedChanged = v0.x_2.v(this.flags | 1);
                SwitchRow.show(result, commitRef, this.itemMap, credentialItem, this.kt, this.str, this.string, mutableState, result2, composer, updatedChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public SwitchInvoker(h1.r_2 viewState, Function0 thunk, AppSettings settings, String str, String string, Function2 fn2, boolean enabled, Function2 fn22, int changed, int flags) {
        this.kind = 0;
        this.incomplete = viewState;
        this.incomplete2 = thunk;
        this.item = settings;
        this.str = str;
        this.string = string;
        this.isOk = fn2;
        this.kt = enabled;
        this.dest = fn22;
        this.itemMap = changed;
        this.flags = flags;
    }
}
