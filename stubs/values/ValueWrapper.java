// Stands in for a tm4e holder of one value.
package values;

public final class ValueWrapper {
    public final Object v;

    public ValueWrapper(Object v) {
        this.v = v;
    }
}
