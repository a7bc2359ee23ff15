package app.editor

import androidx.compose.ui.unit.Dp

/** The open file's lines. */
class TextEditorState(@JvmField val lines: List<String>) {

    /**
     * The preview's scroll offset in pixels that shows the text at [firstVisibleLine]: the height
     * of the lines above it, each wrapped to the screen width at [fontSizePx].
     */
    fun calculatePreviewScrollPosition(firstVisibleLine: Int, fontSizePx: Float, screenWidth: Dp, screenHeight: Dp): Float {
        val charsPerRow = maxOf(1, (screenWidth.value / (fontSizePx * 0.5f)).toInt())
        var rows = 0
        for (i in 0 until minOf(firstVisibleLine, lines.size)) {
            rows += maxOf(1, (lines[i].length + charsPerRow - 1) / charsPerRow)
        }
        return rows * fontSizePx
    }
}
