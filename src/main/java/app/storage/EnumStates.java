/*
 * A single shared holder for Status.NONE, built once with ComposeSetter.of.
 */
package app.storage;

import v0.ComposeSetter;
import v0.y0_2;

public abstract class EnumStates {
    public static final y0_2 noneValue = ComposeSetter.of(Status.NONE);
}
