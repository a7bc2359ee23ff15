// Stands in for snakeyaml-engine's BaseConstructor: snakeyaml-engine composes the node tree, which is
// copied into stand-in nodes and built with the app's constructors.
package sync;

import java.io.Reader;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import app.yaml.construct.BooleanLiterals;
import app.yaml.construct.CollectionConstructor;
import app.yaml.construct.EnvVarConstructor;
import app.yaml.construct.NullConstructor;
import app.yaml.construct.ScalarConstructor;
import nodes.ListNode;
import nodes.MapNode;
import nodes.TextNode;
import nodes.ValueWrapper;
import org.snakeyaml.engine.v2.api.lowlevel.Compose;
import org.snakeyaml.engine.v2.nodes.MappingNode;
import org.snakeyaml.engine.v2.nodes.Node;
import org.snakeyaml.engine.v2.nodes.NodeTuple;
import org.snakeyaml.engine.v2.nodes.ScalarNode;
import org.snakeyaml.engine.v2.nodes.SequenceNode;
import org.snakeyaml.engine.v2.nodes.Tag;
import yaml.NodeConstructor;
import yaml.YamlSettings;

public final class SyncTask {
    public final YamlSettings settings;
    public final HashMap<ValueWrapper, Object> constructed = new HashMap<>();

    public SyncTask(YamlSettings settings) {
        this.settings = settings;
    }

    /** The first document of the text, or null for none. */
    public Object load(Reader reader) {
        Node node = new Compose(this.settings.settings).composeReader(reader).orElse(null);
        return node == null ? null : constructObject(copy(node, new IdentityHashMap<>()));
    }

    private static ValueWrapper copy(Node node, IdentityHashMap<Node, ValueWrapper> copies) {
        ValueWrapper copy = copies.get(node);
        if (copy != null) {
            return copy;
        }
        String tag = node.getTag().getValue();
        if (node instanceof ScalarNode) {
            copy = new TextNode(tag, ((ScalarNode) node).getValue());
        } else if (node instanceof SequenceNode) {
            ListNode list = new ListNode(tag);
            copies.put(node, list);
            for (Node item : ((SequenceNode) node).getValue()) {
                list.items.add(copy(item, copies));
            }
            copy = list;
        } else {
            MapNode map = new MapNode(tag);
            copies.put(node, map);
            for (NodeTuple tuple : ((MappingNode) node).getValue()) {
                map.entries.add(new ValueWrapper[]{copy(tuple.getKeyNode(), copies), copy(tuple.getValueNode(), copies)});
            }
            copy = map;
        }
        copy.recursive = node.isRecursive();
        copies.put(node, copy);
        return copy;
    }

    private NodeConstructor constructor(ValueWrapper node) {
        if (node instanceof MapNode) {
            return new CollectionConstructor(this, node.tag.equals(Tag.SET.getValue()) ? 2 : 0);
        }
        if (node instanceof ListNode) {
            return new CollectionConstructor(this, 1);
        }
        if (node.tag.equals(Tag.NULL.getValue())) {
            return new NullConstructor();
        }
        if (node.tag.equals(Tag.ENV_TAG.getValue())) {
            return new EnvVarConstructor(this);
        }
        if (node.tag.equals(Tag.BOOL.getValue())) {
            return n -> BooleanLiterals.literals.get(((TextNode) n).value.toLowerCase());
        }
        if (node.tag.equals(Tag.INT.getValue())) {
            // Every int becomes a Long, and a value past its range throws, whereas
            // snakeyaml-engine gives Integer, Long or BigInteger by size.
            return n -> Long.valueOf(((TextNode) n).value);
        }
        if (node.tag.equals(Tag.FLOAT.getValue())) {
            // Double.valueOf rejects .inf and .nan, which snakeyaml-engine's float constructors
            // accept.
            return n -> Double.valueOf(((TextNode) n).value);
        }
        return new ScalarConstructor();
    }

    public Object constructObject(ValueWrapper node) {
        // Nothing marks a node as under construction, so snakeyaml-engine's error for an
        // unconstructable recursive node is never raised here.
        if (this.constructed.containsKey(node)) {
            return this.constructed.get(node);
        }
        NodeConstructor constructor = constructor(node);
        Object data = constructor.construct(node);
        this.constructed.put(node, data);
        if (node.recursive) {
            constructor.constructRecursive(node, data);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public void fillMapping(MapNode node, Map map) {
        for (ValueWrapper[] entry : node.entries) {
            map.put(constructObject(entry[0]), constructObject(entry[1]));
        }
    }

    @SuppressWarnings("unchecked")
    public void fillSet(MapNode node, Set set) {
        for (ValueWrapper[] entry : node.entries) {
            set.add(constructObject(entry[0]));
        }
    }
}
