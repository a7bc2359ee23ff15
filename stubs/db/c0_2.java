// Stands in for kotlin.Unit (machine name db.c0_2): a holder of the one Unit value.
package db;

import kotlin.Unit;

public final class c0_2 {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private c0_2() {
    }
}
