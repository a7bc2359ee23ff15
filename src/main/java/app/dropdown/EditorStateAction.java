/*
 * Performs one action per instance on a single y0_2 state, chosen by the tag when invoked with no
 * arguments. Some tags flip a Boolean held in the state, and several of those also persist the new
 * value through SettingsStore. Persistence happens either via SettingsStore.update with a
 * SettingsUpdate, or by copying SettingsStore.current, setting one editor field and saving the
 * copy. Other tags overwrite the state with a fixed command string or a fixed Boolean without
 * reading it first. Every path returns c0_2.a.
 */
package app.dropdown;

import app.callbacks.MutableStateUtilKt;
import app.settings.RemoteSource;
import app.settings.SettingsStore;
import app.ui3.SettingsUpdate;

import db.c0_2;

import v0.y0_2;

public final class EditorStateAction implements sb.a_2 {
    /**
     * Tags 0 to 28 have their own cases; any other value falls to the default, which stores
     * Boolean.FALSE.
     */
    public final int tag;
    /**
     * Toggle tags cast the current value to Boolean, while command tags write a String into the
     * state. Sharing one state between both kinds would make the next toggle throw
     * ClassCastException, and a null value would throw NullPointerException on unboxing.
     */
    public final y0_2 state;

    public EditorStateAction(y0_2 state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                y0_2 mutableState = this.state;
                // The Boolean is flipped before the SettingsUpdate is built, so the update is
                // created with the state already holding its new value.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // Tags 0, 1 and 2 differ only in the number handed to SettingsUpdate (7, 6 and 5);
                // each passes false to SettingsStore.update.
                SettingsUpdate update = new SettingsUpdate(mutableState, 7);
                SettingsStore.update(false, update);
                break;
            case 1:
                y0_2 mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                SettingsUpdate update2 = new SettingsUpdate(mutableState2, 6);
                SettingsStore.update(false, update2);
                break;
            case 2:
                y0_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                SettingsUpdate update3 = new SettingsUpdate(mutableState3, 5);
                SettingsStore.update(false, update3);
                break;
            case 3:
                y0_2 mutableState4 = this.state;
                boolean enabled = !((Boolean) mutableState4.getValue()).booleanValue();
                mutableState4.setValue(Boolean.valueOf(enabled));
                // The copy is made after the state changes, and the copy is edited and saved
                // rather than SettingsStore.current. Tags 15, 18 and 28 follow the same steps for
                // their own fields.
                RemoteSource jsonForRenewUpdate = SettingsStore.copyOf(SettingsStore.current);
                jsonForRenewUpdate.editor.toggledByAction3 = enabled;
                SettingsStore.save(jsonForRenewUpdate);
                break;
            case 4:
                this.state.setValue("showFindNextAndAllCount");
                break;
            case 5:
                this.state.setValue("findNext");
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue("requestUndo");
                break;
            case 8:
                this.state.setValue("requestRedo");
                break;
            case 9:
                this.state.setValue("previousConflict");
                break;
            case 10:
                this.state.setValue("showNextConflictAndAllConflictsCount");
                break;
            case 11:
                this.state.setValue("nextConflict");
                break;
            case 12:
                this.state.setValue("requireBackToHome");
                break;
            case 13:
                this.state.setValue("editorPreviewPageGoBack");
                break;
            case 14:
                this.state.setValue("editorPreviewPageGoForward");
                break;
            case 15:
                y0_2 mutableState5 = this.state;
                boolean enabled2 = !((Boolean) mutableState5.getValue()).booleanValue();
                mutableState5.setValue(Boolean.valueOf(enabled2));
                RemoteSource jsonForRenewUpdate2 = SettingsStore.copyOf(SettingsStore.current);
                jsonForRenewUpdate2.editor.toggledByAction15 = enabled2;
                SettingsStore.save(jsonForRenewUpdate2);
                break;
            case 16:
                this.state.setValue("editor_RequireRefreshPreviewPage");
                break;
            case 17:
                this.state.setValue("findPrevious");
                break;
            case 18:
                y0_2 mutableState6 = this.state;
                boolean enabled3 = !((Boolean) mutableState6.getValue()).booleanValue();
                mutableState6.setValue(Boolean.valueOf(enabled3));
                RemoteSource jsonForRenewUpdate3 = SettingsStore.copyOf(SettingsStore.current);
                jsonForRenewUpdate3.editor.toggledByAction18 = enabled3;
                SettingsStore.save(jsonForRenewUpdate3);
                break;
            case 19:
                this.state.setValue("createFileOrFolder");
                break;
            case 20:
                // Tags 20 and 24 toggle like tag 0 but persist nothing, so the change lives only
                // in the state.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                // Tag 22 delegates to MutableStateUtilKt.update with two null arguments and the
                // constant 14 instead of writing a value directly.
                MutableStateUtilKt.update(this.state, null, null, 14);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue("doSaveIfNeedThenSwitchReadOnly");
                break;
            case 28:
                y0_2 mutableState7 = this.state;
                // The saved field is computed as !wasEnabled, which always equals enabled4. For
                // example, wasEnabled = false makes both the state and toggledByAction28 true.
                boolean wasEnabled = ((Boolean) mutableState7.getValue()).booleanValue();
                boolean enabled4 = !wasEnabled;
                mutableState7.setValue(Boolean.valueOf(enabled4));
                RemoteSource jsonForRenewUpdate4 = SettingsStore.copyOf(SettingsStore.current);
                jsonForRenewUpdate4.editor.toggledByAction28 = !wasEnabled;
                SettingsStore.save(jsonForRenewUpdate4);
                break;
            default:
                // Any tag outside 0 to 28 lands here, with the same effect as tags 6, 21 and 25.
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return c0_2.a;
    }
}
