// Stands in for tm4e's attributes lookup lambda under its machine name: the default attributes for any scope.
package org.eclipse.tm4e.core.internal.grammar;

import java.util.function.Function;

public final class b_2 implements Function<Object, Object> {
    public final c_2 provider;
    public final String scope;

    public b_2(c_2 provider, String scope) {
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public Object apply(Object key) {
        return c_2.d;
    }
}
