/*
 * Draws one row of a line list: a gutter holding an optional right-padded line number and a
 * colored vertical bar, followed by caller-supplied content that fills the remaining width. While
 * a selection is in progress, the row background marks selected lines; otherwise it marks the
 * focused line. Taps and long presses on the gutter go to lineState with the row index. Sizes,
 * colors and callbacks are fixed per instance, while the index, selection flags and line arrive on
 * each invoke.
 */
package app.editor.focus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.pagecache.DiffLine
import app.pagecache.MergeOrigin
import app.pagecache.OriginColors
import app.util2.lineTag
import r8.Ref as CommitRef
import theme.GutterColors
import theme.MergeColors
import theme.OverlayColors

class LineListItem(
    private val isDark: Boolean,
    private val lineState: CommitRef,
    private val onClick: (Int) -> Unit,
    private val showLineNumber: Boolean,
    private val contentState: IntState,
    private val gutterWidth: Dp,
    private val dividerWidth: Float
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        index: Int,
        lineCount: Int,
        selected: Boolean,
        line: DiffLine,
        focusedIndex: Int,
        selecting: Boolean,
        content: @Composable (Modifier) -> Unit
    ) {
        // Selection takes precedence while selecting is true, so only selected rows get
        // primaryContainer and the focused row gets no tint. When not selecting, only the row
        // where index equals focusedIndex is tinted, and every other row keeps Unspecified.
        val rowColor = if (selecting && selected) {
            MaterialTheme.colorScheme.primaryContainer
        } else if (!selecting && index == focusedIndex) {
            if (isDark) GutterColors.focusedDark else GutterColors.focusedLight
        } else {
            Color.Unspecified
        }
        // Min intrinsic height makes the row as tall as its tallest child, so the gutter parts
        // that fill max height stretch to match multi-line content.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(1f)
                .background(rowColor)
                .padding(end = 5.dp)
        ) {
            // A tap on the number or bar goes to lineState.focusLine with the index and onClick,
            // and a long press goes to lineState.beginSpan.
            Row(
                modifier = lineTag(
                    Modifier
                        .background(if (isDark) GutterColors.backgroundDark else GutterColors.backgroundLight)
                        .fillMaxHeight(1f)
                        .combinedClickable(
                            onLongClick = { lineState.beginSpan(index) },
                            onClick = { lineState.focusLine(index, onClick) }
                        ),
                    index
                ),
                horizontalArrangement = Arrangement.End
            ) {
                // For example, with lineCount 120 and index 8 the text is two spaces followed by
                // 9, so the digits line up across rows.
                if (showLineNumber) {
                    // pad to the width of the largest line number
                    val number = (index + 1).toString().padStart(lineCount.toString().length, ' ')
                    // The number's focus color comes from lineState.current().focusedLine, not
                    // from the focusedIndex parameter, and a null value means no line gets it.
                    val focusedLine = lineState.current().focusedLine
                    val numberColor = if (focusedLine == null || focusedLine != index) {
                        if (isDark) GutterColors.numberDark else GutterColors.numberLight
                    } else {
                        if (isDark) GutterColors.numberFocusedDark else GutterColors.numberFocusedLight
                    }
                    Text(
                        text = number,
                        modifier = Modifier.padding(start = 5.dp, end = gutterWidth),
                        color = numberColor,
                        fontSize = contentState.intValue.sp,
                        fontFamily = AppFonts.editorFont
                    )
                }
                // Any origin other than the four listed gets a transparent bar, so the gutter slot
                // keeps its width but shows nothing.
                val barColor = when (line.origin) {
                    MergeOrigin.NEW -> if (isDark) OriginColors.newDark else OriginColors.newLight
                    MergeOrigin.UPDATED -> if (isDark) OriginColors.updatedDark else OriginColors.updatedLight
                    MergeOrigin.ACCEPT_OURS -> if (isDark) MergeColors.oursDark else MergeColors.oursLight
                    MergeOrigin.ACCEPT_THEIRS -> if (isDark) MergeColors.theirsDark else MergeColors.theirsLight
                    else -> Color.Transparent
                }
                // only the first line leaves room for the divider
                val offsetY = if (index == 0) dividerWidth else 0f
                val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                // remember keeps one highlight instance across recompositions and builds a new one
                // only when direction, width, offset or color changes.
                val highlight = remember(rtl, gutterWidth, offsetY, barColor) {
                    SelectionHighlight(gutterWidth, offsetY, barColor, rtl)
                }
                Row(
                    modifier = Modifier
                        .width(gutterWidth)
                        .fillMaxHeight(1f)
                        .drawBehind(highlight)
                ) {}
            }
            // The gutter has no weight, so the weighted content takes all the width left after it,
            // and it is tagged through lineTag with the same index as the gutter.
            content(lineTag(Modifier.weight(0.9f, true).align(Alignment.CenterVertically), index))
        }
    }
}
