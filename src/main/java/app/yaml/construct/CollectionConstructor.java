/*
 * Builds Java collections from YAML nodes, with one instance for each collection kind: 0 for
 * mappings, 1 for sequences and any other value for sets. For a node not marked recursive,
 * construct creates the container and fills it at once through the shared SyncTask. For a
 * recursive node, construct returns the container empty, and constructRecursive fills it in a
 * later call. Each container is sized from the node's entry count or item count.
 */
package app.yaml.construct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nodes.ListNode;
import nodes.MapNode;
import nodes.ValueWrapper;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;
import sync.SyncTask;
import yaml.NodeConstructor;
import yaml.YamlSettings;

public final class CollectionConstructor implements NodeConstructor {
    public final int kind;
    /**
     * Supplies the settings, the table of objects already built, and the fill and construct calls
     * that both methods delegate to.
     */
    public final SyncTask context;

    @SuppressWarnings("unchecked")
    public CollectionConstructor(SyncTask context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void constructRecursive(ValueWrapper node, Object obj) {
        // Every branch rejects a node that is not marked recursive, because construct has already
        // filled such a node completely.
        switch (kind) {
            case 0: {
                if (!node.recursive) {
                    throw new YamlEngineException("Unexpected recursive mapping structure. Node: " + node);
                }
                // Puts the node's entries into the given map in place; nothing is returned.
                context.fillMapping((MapNode) node, (Map) obj);
                return;
            }
            case 1: {
                if (!node.recursive) {
                    throw new YamlEngineException("Unexpected recursive sequence structure. Node: " + node);
                }
                ListNode listNode = (ListNode) node;
                Collection collection = (List) obj;
                // Each item is built with constructObject and appended in YAML order, so the third
                // item in the document becomes index 2.
                for (ValueWrapper item : (ArrayList<ValueWrapper>) listNode.items) {
                    collection.add(context.constructObject(item));
                }
                return;
            }
            default: {
                if (!node.recursive) {
                    throw new YamlEngineException("Unexpected recursive set structure. Node: " + node);
                }
                // Adds the node's entries to the given set in place through fillSet.
                context.fillSet((MapNode) node, (Set) obj);
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object construct(ValueWrapper node) {
        switch (kind) {
            case 0: {
                SyncTask syncTask = context;
                YamlSettings settings = (YamlSettings) syncTask.settings;
                MapNode mapNode = (MapNode) node;
                HashMap map;
                // A recursive mapping can contain itself, so the map is returned empty here and
                // its entries are added later by constructRecursive.
                if (node.recursive) {
                    Object mapFactory = settings.mapFactory;
                    int size = mapNode.entries.size();
                    // Sized to the entry count; for example, a mapping with 3 keys gives new
                    // HashMap<>(3).
                    map = new HashMap<>(size);
                } else {
                    Object mapFactory = settings.mapFactory;
                    int size = mapNode.entries.size();
                    map = new HashMap<>(size);
                    // fillMapping puts every entry into the map before it is returned, so the
                    // caller gets a complete map.
                    syncTask.fillMapping(mapNode, map);
                }
                return map;
            }
            case 1: {
                SyncTask syncTask2 = context;
                YamlSettings settings2 = (YamlSettings) syncTask2.settings;
                ListNode listNode = (ListNode) node;
                Collection collection;
                // A recursive sequence is returned as an empty list, and constructRecursive
                // appends its items later.
                if (node.recursive) {
                    Object listFactory = settings2.listFactory;
                    int size = listNode.items.size();
                    collection = new ArrayList<>(size);
                } else {
                    Object listFactory = settings2.listFactory;
                    int size = listNode.items.size();
                    collection = new ArrayList<>(size);
                    // Items are converted one at a time and appended in document order, so the
                    // list's size ends up equal to the item count.
                    for (ValueWrapper item : (ArrayList<ValueWrapper>) listNode.items) {
                        collection.add(syncTask2.constructObject(item));
                    }
                }
                return collection;
            }
            default: {
                SyncTask syncTask3 = context;
                YamlSettings settings3 = (YamlSettings) syncTask3.settings;
                // Holds the objects already built, keyed by node; the lookups below depend on
                // this.
                HashMap map = (HashMap) syncTask3.constructed;
                Object result;
                if (node.recursive) {
                    // If this recursive set node has already been built, the same object is
                    // returned, so every reference to the node gets one shared set.
                    if (map.containsKey(node)) {
                        result = map.get(node);
                    } else {
                        MapNode setNode = (MapNode) node;
                        Object setFactory = settings3.setFactory;
                        int size = setNode.entries.size();
                        // A new empty set sized to the entry count, which constructRecursive fills
                        // later.
                        result = new HashSet<>(size);
                    }
                } else {
                    MapNode setNode = (MapNode) node;
                    Object setFactory = settings3.setFactory;
                    int size = setNode.entries.size();
                    HashSet set = new HashSet<>(size);
                    // fillSet adds every element before the set is returned.
                    syncTask3.fillSet(setNode, set);
                    result = set;
                }
                return result;
            }
        }
    }
}
