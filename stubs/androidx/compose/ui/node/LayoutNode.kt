// Stands in for androidx.compose.ui.node.LayoutNode: one node of the tree that the host shows as views.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

class LayoutNode : ComposeUiNode {
    override var measurePolicy: Any? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0

    @JvmField val children = ArrayList<LayoutNode>()

    /** What the host shows: one of the KIND_ values. */
    @JvmField var kind = KIND_LAYOUT
    @JvmField var text: String? = null
    @JvmField var enabled = true
    @JvmField var checked = false
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onCheckedChange: ((Boolean) -> Unit)? = null
    @JvmField var onValueChange: ((String) -> Unit)? = null
    @JvmField var label: String? = null
    @JvmField var singleLine = false
    /** The text with its span styles, where a text or field shows styled text. */
    @JvmField var styled: r2.g_2? = null
    /** An Android view's factory and update, for KIND_VIEW. */
    @JvmField var factory: ((android.content.Context) -> android.view.View)? = null
    @JvmField var update: ((android.view.View) -> Unit)? = null

    /** Lays children out in a row rather than a column. */
    val horizontal: Boolean
        get() = (measurePolicy as? NodeLayout)?.horizontal == true

    /** All texts under this node, in order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        collectTexts(out)
        return out
    }

    private fun collectTexts(out: MutableList<String>) {
        text?.let { if (kind == KIND_TEXT) out.add(it) }
        for (child in children) child.collectTexts(out)
    }

    override fun toString(): String = "LayoutNode(kind=$kind, text=$text, children=${children.size})"

    companion object {
        const val KIND_LAYOUT = 0
        const val KIND_TEXT = 1
        const val KIND_BUTTON = 2
        const val KIND_FIELD = 3
        const val KIND_CHECKBOX = 4
        const val KIND_SWITCH = 5
        const val KIND_DIALOG = 6
        const val KIND_RADIO = 7
        const val KIND_VIEW = 8
    }
}

/** A measure policy that tells the host how to lay children out. */
interface NodeLayout {
    val horizontal: Boolean
}

/** A modifier element the host turns into a click listener (clickable, toggleable, selectable). */
interface ClickHint : Modifier.Element {
    val onClickAction: (() -> Unit)?
}
