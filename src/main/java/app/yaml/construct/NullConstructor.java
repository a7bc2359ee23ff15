/*
 * Constructs every node it is given as null, whatever the node's content.
 */
package app.yaml.construct;

import nodes.ValueWrapper;

public final class NullConstructor extends BooleanLiterals {
    @Override
    public final Object construct(ValueWrapper valueWrapper) {
        return null;
    }
}
