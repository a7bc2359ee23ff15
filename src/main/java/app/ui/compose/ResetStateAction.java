/*
 * Updates three UI states in a pattern chosen by kind, mostly closing the open state and resetting
 * the others; the default kind also writes the reader and writer flags into SettingsStore when
 * they differ from the stored remote source.
 */
package app.ui.compose;

import app.callbacks.MutableStateUtilKt;
import app.settings.RemoteSource;
import app.settings.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v0.y0_2;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final y0_2 openState;
    public final y0_2 textState;
    public final y0_2 flagState;

    public ResetStateAction(y0_2 openState, y0_2 textState, y0_2 flagState, int kind) {
        this.kind = kind;
        this.openState = openState;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Object valueText;
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                this.openState.setValue(true);
                this.textState.setValue("");
                this.flagState.setValue(false);
                return unit;
            }
            case 1: {
                this.openState.setValue(false);
                // Kind 1 stores Boolean false in textState, while kinds 0 and 3 store an empty
                // string, so the value type each kind expects in that state differs.
                this.textState.setValue(false);
                this.flagState.setValue(false);
                return unit;
            }
            case 2: {
                Boolean isOpenFalse = false;
                this.openState.setValue(isOpenFalse);
                valueText = this.textState.getValue();
                // textState must hold a Boolean here; when it is true the flag state is left
                // untouched.
                if (((Boolean)valueText).booleanValue()) return unit;
                MutableStateUtilKt.update(this.flagState, null, null, 14);
                return unit;
            }
            case 3: {
                this.openState.setValue(false);
                this.textState.setValue("");
                this.flagState.setValue("");
                return unit;
            }
            default: {
                y0_2 openState = this.openState;
                openState.setValue(false);
                valueText = this.textState.getValue();
                boolean readerFlag = (Boolean)valueText;
                boolean flag = ((Boolean)this.flagState.getValue()).booleanValue();
                SettingsStore store = SettingsStore.INSTANCE;
                RemoteSource currentSource = SettingsStore.remoteSource;
                // Nothing is saved when both flags already equal the stored values; e.g. reader
                // true, writer false against stored true, false returns early.
                if (readerFlag == currentSource.readerEnabled && flag == currentSource.writerEnabled) return unit;
                // Edits the object copyOf returns and saves that, rather than changing
                // remoteSource in place.
                RemoteSource snapshot = SettingsStore.copyOf(SettingsStore.remoteSource);
                snapshot.readerEnabled = readerFlag;
                snapshot.writerEnabled = flag;
                SettingsStore.save(snapshot);
                return unit;
            }
        }
    }
}
