// Stands in for tm4e's PListObject: copies a parsed tree of maps, lists and values into factory nodes.
package app.parser;

import java.util.Collection;
import java.util.List;
import java.util.Map;

final class TreeBuilder {
    @SuppressWarnings("unchecked")
    static Object build(Object value, ParserStackImpl path, ParserObjectFactory factory) {
        if (value instanceof Map) {
            Map<Object, Object> node = (Map<Object, Object>) (path.isEmpty() ? factory.getRoot() : factory.create(path, Map.class));
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                path.add(entry.getKey());
                node.put(entry.getKey().toString(), build(entry.getValue(), path, factory));
                path.remove(path.size() - 1);
            }
            return node;
        }
        if (value instanceof List) {
            Collection<Object> node = (Collection<Object>) factory.create(path, List.class);
            for (Object item : (List<?>) value) {
                node.add(build(item, path, factory));
            }
            return node;
        }
        return value;
    }
}
