// Stands in for tm4e's BasicScopeAttributes under its machine name: language id a, token type b.
package org.eclipse.tm4e.core.internal.grammar;

public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
