// Stands in for snakeyaml-engine's SequenceNode.
package nodes;

import java.util.ArrayList;

public final class ListNode extends ValueWrapper {
    public final ArrayList<ValueWrapper> items = new ArrayList<>();

    public ListNode(String tag) {
        super(tag);
    }
}
