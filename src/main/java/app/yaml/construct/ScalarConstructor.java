/*
 * Constructs a scalar by returning the text node's value string unchanged; any other node type
 * raises ClassCastException.
 */
package app.yaml.construct;

import nodes.TextNode;
import nodes.ValueWrapper;

public final class ScalarConstructor extends BooleanLiterals {
    @Override
    public final Object construct(ValueWrapper valueWrapper) {
        return ((TextNode) valueWrapper).value;
    }
}
