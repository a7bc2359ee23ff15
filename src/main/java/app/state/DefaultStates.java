/*
 * Holds one shared default state, built once at class load from LoadState.NONE and
 * DefaultSettings.INSTANCE.
 */
package app.state;

import loading.LoadState;

import states.StateFactory;

public abstract class DefaultStates {
    public static final Object DEFAULT_STATE;

    static {
        LoadState loadState = LoadState.NONE;
        DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
        DEFAULT_STATE = StateFactory.create(loadState, defaultSettings);
    }
}
