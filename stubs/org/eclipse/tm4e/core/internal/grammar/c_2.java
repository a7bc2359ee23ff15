// Stands in for tm4e's BasicScopeAttributesProvider under its machine name: d the default attributes, c the cache by scope.
package org.eclipse.tm4e.core.internal.grammar;

import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public static final a_2 d = new a_2(0, 8);

    public final ConcurrentHashMap<String, Object> c = new ConcurrentHashMap<>();
}
