package app.storage;

import state.ComposeSetter;
import state.MutableValue;

/**
 * Shared states created once at class load; every caller gets the same instances.
 */
public abstract class DefaultStates {
    public static final MutableValue emptyString = ComposeSetter.stateOf("");
    public static final MutableValue falseValue = ComposeSetter.stateOf(Boolean.FALSE);
    public static final MutableValue nullValue = ComposeSetter.stateOf(null);

    public static MutableValue getNullValue() {
        return nullValue;
    }
}
