/*
 * Runs one fixed update on a single state holder, picked by an index. Most indexes write TRUE or
 * FALSE. Some flip the current Boolean, some pass the holder to MutableStateUtilKt.update, and one
 * stores a command string. Indexes 21 and 22 also save the flipped value into the current settings
 * through SettingsStore. Holder and index are set once in the constructor and each branch returns
 * c0_2.a, so one instance can serve as a callback that runs many times.
 */
package app.ui2;

import app.callbacks.MutableStateUtilKt;
import db.c0_2;
import sb.a_2;
import app.settings.RemoteSource;
import app.settings.SettingsStore;
import v0.y0_2;

public final class FlagToggleAction implements a_2 {
    /**
     * The only state every branch reads or writes; for the flip branches 16, 21 and 22 it must
     * hold a non-null Boolean, or the cast or unboxing throws.
     */
    public final y0_2 flag;
    public final int index;

    /**
     * Arguments come as state first, then index.
     */
    public FlagToggleAction(y0_2 mutableState, int i) {
        this.index = i;
        this.flag = mutableState;
    }

    @Override // sb.a_2
    public final Object invoke() {
        int i = this.index;
        y0_2 mutableState = this.flag;
        // Unknown indexes fall to the default, which writes FALSE like most cases.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return c0_2.a;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 3:
                // The holder goes to MutableStateUtilKt.update with two nulls and 14; indexes 3,
                // 8, 13 and 27 all make this same call.
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return c0_2.a;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return c0_2.a;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 8:
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return c0_2.a;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return c0_2.a;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 13:
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return c0_2.a;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return c0_2.a;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return c0_2.a;
            case 16:
                // Reads then writes the same holder, so TRUE becomes FALSE and FALSE becomes TRUE;
                // unlike 21 and 22 nothing is saved.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return c0_2.a;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return c0_2.a;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 20:
                // Writes a String rather than a Boolean, so this index belongs with a holder read
                // as text.
                mutableState.setValue("reloadRecentFileList");
                return c0_2.a;
            case 21:
                // invert the flag and store the new value in the settings
                Object obj = mutableState.getValue();
                boolean z = !((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(z));
                // The holder already has its new value before the settings are loaded, so if
                // loading or saving throws, the UI state and stored settings no longer match.
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                // Loads the RemoteSource for SettingsStore.current, changes only settings.flagB
                // and saves the whole object back; e.g. a TRUE flag becomes FALSE in both the
                // holder and flagB.
                RemoteSource remoteSource = SettingsStore.get(SettingsStore.current);
                remoteSource.settings.flagB = z;
                SettingsStore.save(remoteSource);
                return c0_2.a;
            case 22:
                // invert the flag and store the new value in the settings
                Object obj2 = mutableState.getValue();
                boolean z2 = !((Boolean) obj2).booleanValue();
                mutableState.setValue(Boolean.valueOf(z2));
                SettingsStore settingsStore2 = SettingsStore.INSTANCE;
                RemoteSource remoteSource2 = SettingsStore.get(SettingsStore.current);
                // Same sequence as index 21, except that the flipped value goes into flagA.
                remoteSource2.settings.flagA = z2;
                SettingsStore.save(remoteSource2);
                return c0_2.a;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 27:
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return c0_2.a;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
            default:
                mutableState.setValue(Boolean.FALSE);
                return c0_2.a;
        }
    }
}
