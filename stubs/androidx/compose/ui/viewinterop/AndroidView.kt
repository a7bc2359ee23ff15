// Stands in for androidx.compose.ui.viewinterop.AndroidView: an Android view made by [factory] in the tree.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val node = LayoutNode()
    node.kind = LayoutNode.KIND_VIEW
    node.factory = factory
    node.update = update as (View) -> Unit
    node.modifier = modifier
    v0.q_2.current().emit(node)
}
