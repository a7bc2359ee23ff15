// Stands in for androidx.compose.runtime.saveable.rememberSaveable: a remember kept while the host lives.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T =
    e1.l_2.e(inputs, init, v0.q_2.current(), 0) as T
