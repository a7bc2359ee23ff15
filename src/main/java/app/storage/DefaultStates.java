/*
 * Shared constant holders, each built once with ComposeSetter.of, for an empty string, false and
 * null, plus a static getter for the null one.
 */
package app.storage;

import v0.ComposeSetter;
import v0.y0_2;

public abstract class DefaultStates {
    public static final y0_2 emptyString = ComposeSetter.of("");
    public static final y0_2 falseValue = ComposeSetter.of(Boolean.FALSE);
    public static final y0_2 nullValue = ComposeSetter.of(null);

    public static y0_2 getNullValue() {
        return nullValue;
    }
}
