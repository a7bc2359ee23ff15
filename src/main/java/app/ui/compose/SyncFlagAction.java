/*
 * Clears a UI flag state and, when the chosen value differs from the current one, copies it over
 * and saves it into SettingsStore's remote source as the git pull flag for kind 0 or the push flag
 * for any other kind.
 */
package app.ui.compose;

import app.settings.RemoteSource;
import app.settings.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v0.d1_2;
import v0.y0_2;

public final class SyncFlagAction implements Function0 {
    public final int kind;
    public final y0_2 flagState;
    public final d1_2 current;
    public final d1_2 next;

    public SyncFlagAction(y0_2 flagState, d1_2 current, d1_2 next, int kind) {
        this.kind = kind;
        this.flagState = flagState;
        this.current = current;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                y0_2 state = this.flagState;
                boolean value = false;
                state.setValue(value);
                // Nothing is saved when the two values already match; the state is still cleared
                // first.
                if (this.current.j() != this.next.j()) {
                    // current takes next's value before the save, so later checks see them equal.
                    this.current.l(this.next.j());
                    {
                        SettingsStore store = SettingsStore.INSTANCE;
                        RemoteSource source = SettingsStore.copyOf(SettingsStore.remoteSource);
                        // Any non-zero value enables the flag: 2 gives true, 0 gives false.
                        source.git.pullEnabled = this.next.j() != 0;
                        SettingsStore.save(source);
                    }
                }
                return unit;
            }
            default: {
                y0_2 stateOrUnused = this.flagState;
                boolean value = false;
                stateOrUnused.setValue(value);
                if (this.current.j() != this.next.j()) {
                    this.current.l(this.next.j());
                    {
                        SettingsStore store = SettingsStore.INSTANCE;
                        RemoteSource snapshot = SettingsStore.copyOf(SettingsStore.remoteSource);
                        // Same steps as kind 0 but writing pushEnabled.
                        snapshot.git.pushEnabled = this.next.j() != 0;
                        SettingsStore.save(snapshot);
                    }
                }
                return unit;
            }
        }
    }
}
