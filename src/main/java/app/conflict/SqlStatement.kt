package app.conflict

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.core.ErrorLog
import app.lexer.detectCharset
import app.pagecache.EditorState
import com.catpuppyapp.puppygit.play.pro.R
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r8.Ref as CommitRef

/** The editor's file loading. */
object SqlStatement {
    /**
     * Reads [filePath] into [editor] in the charset its bytes show. A [reload] keeps the line with
     * focus. [openFailed] tells whether the last load failed; the error is reported.
     */
    suspend fun loadFile(
        editor: EditorState,
        openFailed: MutableState<Boolean>,
        isSubFile: Boolean,
        context: Context,
        isLoading: MutableState<Boolean>,
        listState: LazyListState,
        scrollRef: CommitRef,
        filePath: String,
        reload: Boolean
    ) {
        isLoading.value = true
        try {
            val file = File(filePath)
            val bytes = withContext(Dispatchers.IO) { file.readBytes() }
            val focused = editor.focusedLine.intValue
            editor.loadFile(file, detectCharset(bytes))
            if (reload) editor.focusedLine.intValue = focused.coerceAtMost(editor.fields.size - 1)
            openFailed.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            openFailed.value = true
            ErrorLog.report(context.getString(R.string.open_file_failed) + ": " + e.localizedMessage)
        } finally {
            isLoading.value = false
        }
    }

    /** [value] with the text of [lines], each shown by [lineText]; the cursor stays where it was, within the new text. */
    fun buildUpdatedValue(value: TextFieldValue, lines: List<String>, lineText: (String) -> CharSequence): TextFieldValue {
        val text = lines.joinToString("\n", transform = lineText)
        return value.copy(text = text, selection = TextRange(value.selection.start.coerceIn(0, text.length), value.selection.end.coerceIn(0, text.length)))
    }
}
