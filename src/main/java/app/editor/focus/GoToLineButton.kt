/*
 * Draws a pair of icon buttons pinned to the right-center of an enclosing Box for one line index.
 * Tapping the first button passes the index, onSelect and onLongPress to lineState.goToLine, and
 * long-pressing it passes them to lineState.selectSpan. The second button passes only the index to
 * lineState.markLine. The class holds only sizes, shared state and callbacks, so each call of
 * invoke renders against the index it is given.
 */
package app.editor.focus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PanToolAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.util2.LongClickIconButton
import r8.Ref as CommitRef
class GoToLineButton(
    private val width: Dp,
    private val height: Dp,
    private val lineState: CommitRef,
    private val onSelect: (Int) -> Unit,
    private val onLongPress: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope, index: Int) {
        Row(
            modifier = with(scope) { Modifier.size(width, height).align(Alignment.CenterEnd) },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LongClickIconButton(
                text = "",
                icon = Icons.Filled.PanToolAlt,
                contentDescription = "go to line button: click to go to line, long click to select span",
                onClick = { lineState.goToLine(index, onSelect, onLongPress) },
                onLongClick = { lineState.selectSpan(index, onSelect, onLongPress) }
            )
            IconButton(onClick = { lineState.markLine(index) }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
