// Stands in for snakeyaml-engine's MappingNode: key and value pairs.
package nodes;

import java.util.ArrayList;

public final class MapNode extends ValueWrapper {
    public final ArrayList<ValueWrapper[]> entries = new ArrayList<>();

    public MapNode(String tag) {
        super(tag);
    }
}
