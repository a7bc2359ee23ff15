package app.editor.focus

import r8.Ref

/** The editor gutter's selection: the focused line, where a span began and the lines marked. */
data class LineSelection(val focusedLine: Int? = null, val spanStart: Int? = null, val marked: Set<Int> = emptySet())

/** The selection this holder keeps, or none yet. */
fun Ref.current(): LineSelection = value as? LineSelection ?: LineSelection()

/** Focuses line [index] and hands it to [onClick]. */
fun Ref.focusLine(index: Int, onClick: (Int) -> Unit) {
    value = current().copy(focusedLine = index)
    onClick(index)
}

/** Starts a span at line [index], which takes the focus. */
fun Ref.beginSpan(index: Int) {
    value = current().copy(focusedLine = index, spanStart = index)
}

/** Goes to line [index]: it takes the focus and goes to [onSelect]. */
@Suppress("UNUSED_PARAMETER")
fun Ref.goToLine(index: Int, onSelect: (Int) -> Unit, onLongPress: () -> Unit) = focusLine(index, onSelect)

/** Marks the lines from the span's start (or the focused line) to [index], ends the span and calls [onLongPress]. */
@Suppress("UNUSED_PARAMETER")
fun Ref.selectSpan(index: Int, onSelect: (Int) -> Unit, onLongPress: () -> Unit) {
    val selection = current()
    val start = selection.spanStart ?: selection.focusedLine ?: index
    value = selection.copy(spanStart = null, marked = selection.marked + (minOf(start, index)..maxOf(start, index)))
    onLongPress()
}

/** Marks line [index], or unmarks it when it was marked. */
fun Ref.markLine(index: Int) {
    val selection = current()
    value = selection.copy(marked = if (index in selection.marked) selection.marked - index else selection.marked + index)
}
