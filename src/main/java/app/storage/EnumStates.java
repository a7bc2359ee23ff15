package app.storage;

import state.ComposeSetter;
import state.MutableValue;

/**
 * One shared state, starting at Status.NONE, created at class load.
 */
public abstract class EnumStates {
    public static final MutableValue noneValue = ComposeSetter.stateOf(Status.NONE);
}
