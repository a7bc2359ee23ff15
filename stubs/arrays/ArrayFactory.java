// Stands in for the array constructors the streams pass to toArray; kinds 3 and 4 make rule id arrays.
package arrays;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction<Object[]> {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object[] apply(int size) {
        return new app.cache.DiffToLocalAction[size];
    }
}
