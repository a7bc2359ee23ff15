// Stands in for androidx.compose.runtime.saveable.SaveableStateHolder: each key's content in its own group.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

interface SaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)

    fun removeState(key: Any)
}

@Composable
fun rememberSaveableStateHolder(): SaveableStateHolder = remember { e1.d_2() }
