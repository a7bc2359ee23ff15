// Stands in for snakeyaml-engine's ConstructNode.
package yaml;

import nodes.ValueWrapper;

public interface NodeConstructor {
    Object construct(ValueWrapper node);

    default void constructRecursive(ValueWrapper node, Object object) {
        // Unlike snakeyaml-engine, always throws IllegalStateException without checking recursion.
        throw new IllegalStateException("Not implemented in " + getClass().getName());
    }
}
