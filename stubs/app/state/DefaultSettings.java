// Stands in for Compose's StructuralEqualityPolicy (a state's default mutation policy) under the name the state file reads.
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.StructuralEqualityPolicy;

public final class DefaultSettings implements SnapshotMutationPolicy<Object> {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return StructuralEqualityPolicy.INSTANCE.equivalent(a, b);
    }
}
