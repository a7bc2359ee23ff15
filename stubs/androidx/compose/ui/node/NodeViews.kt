// The stand-in's view side: shows LayoutNodes as plain Android views, reusing views of the same kind
// at the same place so text fields keep their cursor across recompositions.
package androidx.compose.ui.node

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView

/**
 * Compose draws its layout nodes itself inside one host view and makes no Android view per node.
 * Here bindChildren turns nodes into views instead. It keeps the view already at the same index
 * when its kind and row or column orientation match, and otherwise replaces it.
 */
object NodeViews {
    // Puts an AnnotatedString's colours, weights and styles on the shown text, in place of the old ones.
    private fun styleSpans(text: Spannable, styled: r2.g_2?) {
        for (old in text.getSpans(0, text.length, CharacterStyle::class.java)) {
            if (old is ForegroundColorSpan || old is StyleSpan) text.removeSpan(old)
        }
        if (styled == null || styled.d != text.toString()) return
        for (range in styled.spanStyles) {
            val style = range.item
            val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            if (style.a != o1.s_2.n) text.setSpan(ForegroundColorSpan(style.a.toInt()), range.start, range.end, flags)
            val bold = (style.c?.a ?: 400) >= 600
            val italic = style.d?.a == 1
            if (bold || italic) {
                val face = if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else Typeface.ITALIC
                text.setSpan(StyleSpan(face), range.start, range.end, flags)
            }
        }
    }

    private class Holder(@JvmField val kind: Int, @JvmField val horizontal: Boolean) {
        @JvmField var node: LayoutNode? = null
        @JvmField var binding = false
    }

    /** Makes [group]'s children show [nodes]. */
    @JvmStatic
    fun bindChildren(group: ViewGroup, nodes: List<LayoutNode>) {
        val flat = ArrayList<LayoutNode>()
        for (node in nodes) flatten(node, flat)
        for (i in flat.indices) {
            val old = if (i < group.childCount) group.getChildAt(i) else null
            val view = bind(old, flat[i], group.context)
            if (view !== old) {
                if (old != null) group.removeViewAt(i)
                group.addView(view, i)
            }
        }
        while (group.childCount > flat.size) group.removeViewAt(group.childCount - 1)
    }

    // A plain layout node with one child and no click of its own adds nothing to show.
    private fun flatten(node: LayoutNode, out: MutableList<LayoutNode>) {
        if (node.kind == LayoutNode.KIND_LAYOUT && clickOf(node) == null && node.children.size <= 1 &&
            node.measurePolicy !is NodeLayout
        ) {
            for (child in node.children) flatten(child, out)
        } else {
            out.add(node)
        }
    }

    /** The click a node answers: its own, or one a modifier element carries. */
    @JvmStatic
    fun clickOf(node: LayoutNode): (() -> Unit)? {
        if (node.onClick != null) return node.onClick
        return node.modifier.foldIn(null as (() -> Unit)?) { acc, element ->
            acc ?: (element as? ClickHint)?.onClickAction
        }
    }

    private fun bind(old: View?, node: LayoutNode, context: Context): View {
        val oldHolder = old?.tag as? Holder
        val view = if (old != null && oldHolder != null && oldHolder.kind == node.kind &&
            oldHolder.horizontal == node.horizontal
        ) old else create(node, context)
        val holder = view.tag as Holder
        holder.node = node
        holder.binding = true
        try {
            update(view, node)
        } finally {
            holder.binding = false
        }
        return view
    }

    private fun nodeOf(view: View): LayoutNode? = (view.tag as? Holder)?.node

    // A click on a view without its own action goes to the nearest clickable container.
    private fun clickUp(view: View) {
        var v: View? = view
        while (v != null) {
            val click = nodeOf(v)?.let { clickOf(it) }
            if (click != null) {
                click()
                return
            }
            v = v.parent as? View
        }
    }

    // A long click goes to the nearest node whose modifier takes one.
    private fun longClickUp(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            val click = nodeOf(v)?.modifier?.foldIn(null as (() -> Unit)?) { acc, e -> acc ?: (e as? androidx.compose.foundation.ClickableElement)?.onLongClickAction }
            if (click != null) {
                click()
                return true
            }
            v = v.parent as? View
        }
        return false
    }

    private fun create(node: LayoutNode, context: Context): View {
        val view: View = when (node.kind) {
            LayoutNode.KIND_TEXT -> TextView(context)
            LayoutNode.KIND_BUTTON -> Button(context)
            LayoutNode.KIND_FIELD -> EditText(context).also { field ->
                field.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        val holder = field.tag as Holder
                        if (!holder.binding) holder.node?.onValueChange?.invoke(s.toString())
                    }
                })
            }
            LayoutNode.KIND_CHECKBOX -> CheckBox(context)
            LayoutNode.KIND_SWITCH -> Switch(context)
            LayoutNode.KIND_RADIO -> RadioButton(context)
            LayoutNode.KIND_VIEW -> node.factory!!(context)
            else -> LinearLayout(context).also {
                it.orientation = if (node.horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            }
        }
        view.tag = Holder(node.kind, node.horizontal)
        if (view is CompoundButton) {
            view.setOnCheckedChangeListener { button, isChecked ->
                val holder = button.tag as Holder
                if (!holder.binding) {
                    val current = holder.node
                    val change = current?.onCheckedChange
                    if (change != null) {
                        change(isChecked)
                    } else {
                        // Without its own handler the toggle only shows a value: the click goes up.
                        holder.binding = true
                        button.isChecked = !isChecked
                        holder.binding = false
                        clickUp(button)
                    }
                }
            }
        } else if (node.kind != LayoutNode.KIND_VIEW) {
            view.setOnClickListener { v -> clickUp(v) }
            view.setOnLongClickListener { v -> longClickUp(v) }
        }
        return view
    }

    private fun update(view: View, node: LayoutNode) {
        if (node.kind == LayoutNode.KIND_VIEW) {
            node.update?.invoke(view)
            return
        }
        view.isEnabled = node.enabled
        when (view) {
            is CompoundButton -> {
                view.text = node.text ?: node.texts().joinToString(" ")
                if (view.isChecked != node.checked) view.isChecked = node.checked
            }
            is EditText -> {
                val value = node.text ?: ""
                if (view.text.toString() != value) {
                    view.setText(value)
                    view.setSelection(value.length)
                }
                styleSpans(view.text, node.styled)
                view.hint = node.label
                view.isSingleLine = node.singleLine
            }
            is Button -> view.text = node.text ?: node.texts().joinToString(" ")
            is TextView -> {
                view.text = node.styled?.let { styled -> SpannableString(styled.d).also { styleSpans(it, styled) } } ?: node.text
                view.isClickable = clickOf(node) != null
            }
            is LinearLayout -> {
                view.isClickable = clickOf(node) != null
                bindChildren(view, node.children)
            }
        }
    }
}
