// Stands in for Compose's mutableStateOf(value, policy) as compiled (a state built at class load).
package states;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.StateKt;

public final class StateFactory {
    private StateFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState create(Object value, SnapshotMutationPolicy policy) {
        return StateKt.mutableStateOf(value, policy);
    }
}
