// Stands in for androidx.compose.ui.semantics.SemanticsNode: d the merged configuration, d() the layout coordinates.
package o2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class n_2 {
    public final Config d = new Config();
    public final List<n_2> children = new ArrayList<>();
    public Object coordinates;

    /** The layout coordinates; null when the node is not placed. */
    public Object d() {
        return this.coordinates;
    }

    /** The children, with or without replaced and fake nodes. */
    public List<n_2> i(boolean includeReplaced, boolean includeFake) {
        return this.children;
    }

    /** SemanticsConfiguration: c holds the properties by key. */
    public static final class Config {
        public final Props c = new Props();
    }

    /** The configuration's property map: c contains, g get. */
    public static final class Props {
        public final HashMap<Object, Object> values = new HashMap<>();

        public boolean c(Object key) {
            return this.values.containsKey(key);
        }

        public Object g(Object key) {
            return this.values.get(key);
        }
    }
}
