// Stands in for the list value an ee.c_2 factory makes for a List type.
package ca;

public final class a_2 implements ee.b_2 {
    public final int kind;

    public a_2(int kind, byte unused) {
        this.kind = kind;
    }
}
