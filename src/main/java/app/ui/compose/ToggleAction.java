/*
 * Zero-argument callable whose kind picks one action on a single held state. The action can set
 * the state to true or false, pass it to MutableStateUtilKt.update, flip a Boolean and save it to
 * a SettingsStore field, start or stop the HTTP service, copy the HTTP server's running flag, or
 * return v0.x_2.n of the current value. Kinds 23 and 24 return that result; every other kind
 * returns db.c0_2.a.
 */
package app.ui.compose;

import app.callbacks.AppContext;
import app.callbacks.MutableStateUtilKt;
import app.sync.ApiClient;
import app.service.HttpService;
import app.settings.RemoteSource;
import app.settings.SettingsStore;

public final class ToggleAction implements sb.a_2 {
    public final int kind;
    public final v0.y0_2 state;

    public ToggleAction(v0.y0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean currentlyEnabled;
        int i = this.kind;
        Object unit = db.c0_2.a;
        v0.y0_2 mutableState = this.state;
        // Kinds 0 and 4 set true. Kinds 2, 3, 5, 7, 11 to 14, 17 to 22 and 25 to 28 set false.
        // Kinds 1, 6 and 15 call update.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // update receives two nulls and 14, the same arguments in kinds 1, 6 and 15.
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // The state is flipped first, and the new value is both set on the state and
                // written to prefs.enabled, so true becomes false in both places. The current
                // value must be a Boolean or the cast throws.
                boolean z = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(z);
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                // The settings are loaded, changed in one field and saved back in full each time.
                // Kind 9 does the same for prefs.visible, and the default case does it for active.
                RemoteSource cur = SettingsStore.load(SettingsStore.KEY);
                cur.prefs.enabled = z;
                SettingsStore.save(cur);
                return unit;
            case 9:
                boolean z2 = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(z2);
                SettingsStore settingsStore2 = SettingsStore.INSTANCE;
                RemoteSource cur2 = SettingsStore.load(SettingsStore.KEY);
                cur2.prefs.visible = z2;
                SettingsStore.save(cur2);
                return unit;
            case 10:
                // If the state reads false the service is started, and if it reads true the
                // service is stopped; only afterwards is the state set to the opposite of what was
                // read. If start or stop throws, the state is left unchanged.
                boolean currentlyEnabled2 = ((Boolean) mutableState.getValue()).booleanValue();
                currentlyEnabled = !currentlyEnabled2;
                if (!currentlyEnabled2) {
                    ApiClient companion = HttpService.c;
                    AppContext appContext = AppContext.INSTANCE;
                    companion.startHttpService(AppContext.getContext());
                } else {
                    ApiClient companion2 = HttpService.c;
                    AppContext appContext2 = AppContext.INSTANCE;
                    companion2.stopHttpService(AppContext.getContext());
                }
                mutableState.setValue(currentlyEnabled);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                MutableStateUtilKt.update(mutableState, null, null, 14);
                return unit;
            case 16:
                ApiClient companion3 = HttpService.c;
                // The state is set to whatever isHttpServerRunning reports at the moment of the
                // call; it is not toggled.
                mutableState.setValue(Boolean.valueOf(companion3.isHttpServerRunning()));
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                // Kinds 23 and 24 return v0.x_2.n of the current value instead of the unit value
                // and never call setValue.
                return v0.x_2.n(mutableState.getValue());
            case 24:
                return v0.x_2.n(mutableState.getValue());
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any kind not listed above, including 29 or a negative number, flips the state and
            // saves the new value to the active field.
            default:
                boolean z3 = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(z3);
                SettingsStore settingsStore3 = SettingsStore.INSTANCE;
                RemoteSource cur3 = SettingsStore.load(SettingsStore.KEY);
                cur3.active = z3;
                SettingsStore.save(cur3);
                return unit;
        }
    }
}
