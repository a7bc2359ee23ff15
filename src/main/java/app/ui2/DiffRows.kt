package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.cache.ValueWriter
import app.index.IndexStringPart
import app.notify.DiffHunk
import app.notify.DiffLine
import app.notify.DiffableItem
import com.catpuppyapp.puppygit.play.pro.R

// The diff list's rows, as LazyColumnContent hands them their arguments (by position); each draws
// its line, hunk header or file name.

private fun row(body: @Composable () -> Unit): @Composable (Any?, Any?, Any?) -> Unit = { _: Any?, _: Any?, _: Any? -> body() }

private val removedWordColor = Color(0xFFFF8A80)
private val addedWordColor = Color(0xFF69F0AE)

/** A line: its origin, its number at [width] digits and its text, the changed [segments] marked. */
private fun lineRow(width: Any?, line: DiffLine, segments: Any?) = row {
    Row {
        Text(line.origin + line.lineNum.toString().padStart(width as Int) + " ")
        @Suppress("UNCHECKED_CAST")
        val parts = (segments as List<IndexStringPart>?)?.sortedBy { it.start }?.filter { it.end > it.start && it.end <= line.content.length }
        if (parts.isNullOrEmpty()) Text(line.content)
        else for (p in parts) {
            val text = line.content.substring(p.start, p.end)
            Text(text, if (p.modified) Modifier.background(if (line.origin == "-") removedWordColor else addedWordColor) else Modifier)
        }
    }
}

/** A file's header: its path, a tap opens or closes its hunks. */
fun DiffLineItem(vararg a: Any?) = row {
    Text((if (a[0] as Boolean) "- " else "+ ") + a[13], Modifier.clickable { (a[11] as Function0<*>).invoke() })
}

/** What a file shows while its diff loads. */
fun EntryItem(onlyVisible: Boolean, item: DiffableItem) = row { Text(stringResource(R.string.loading)) }

fun HunkHeaderItem(hunk: DiffHunk, onClick: Any?, kind: Int) = row { Text(hunk.header) }

/** A line by kind: 0 an equal deleted/added pair shown once as context, 1 a context line, 2 the end-of-file note. */
fun HunkItem(vararg a: Any?) = (a[23] as DiffLine).let { lineRow(a[0], if (a[1] == 0) it.copy(origin = " ") else it, null) }

/** A grouped line (the deleted side when the last argument is 0, else the added) with its changed parts. */
fun GroupedLineItem(vararg a: Any?) = lineRow(a[6], a[0] as DiffLine, (a[1] as kotlin.jvm.internal.e0_2).c)

/** A context line, or (handed a ValueWriter) an equal deleted/added pair shown once as context. */
fun ChangeItem(vararg a: Any?) = a[0].let { if (it is ValueWriter) lineRow(a[6], it.target as DiffLine, null) else lineRow(a[1], a[23] as DiffLine, null) }

/** A changed line with its changed parts. */
fun ContextLineItem(vararg a: Any?) = lineRow(a[6], a[5] as DiffLine, a[7])

/** The line closing an opened file: its path. */
fun RepoItemContent(vararg a: Any?) = row { Text(a[4] as String) }

fun FooterItem(hasMore: Boolean, kind: Int) = row { HorizontalDivider() }
