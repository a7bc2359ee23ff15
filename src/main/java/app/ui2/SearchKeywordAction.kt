/*
 * Runs a keyword search when called with a string. An empty argument is replaced by the text held
 * in stateHolder. If both are empty, a localized message goes to ErrorLog.log and nothing else
 * happens. Otherwise a non-empty argument is written into stateHolder, filterController is set to
 * 2, and scopeHolder is refreshed.
 */
package app.ui2

import android.content.Context
import app.callbacks.refresh
import app.core.ErrorLog
import r8.TextRef as CommitRef
import r8.Ref as ValueHolder
import androidx.compose.runtime.MutableIntState as IntHolder
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Implementing (String) -> Unit lets an instance be passed wherever a string callback is expected.
 */
class SearchKeywordAction(
    val stateHolder: CommitRef,
    val context: Context,
    val filterController: IntHolder,
    val scopeHolder: ValueHolder,
    val mode: Int,
) : (String) -> Unit {

    override operator fun invoke(keyWord: String) {
        when (mode) {
            0 -> {
                // An empty keyword falls back to the text already in the editor
                val keyword: String = keyWord.ifEmpty {
                    stateHolder.get().let {
                        val editorText = it.annotatedString.text
                        if (editorText.isEmpty()) {
                            val message = context.getString(R.string.keyword_is_empty)
                            ErrorLog.log(message, "getString(...)", message)
                            // This return leaves invoke entirely, so filterController and
                            // scopeHolder stay untouched.
                            return
                        } else editorText
                    }
                }
                // Tests the original argument, not the resolved keyword: fallback text already
                // sits in stateHolder and is not written again.
                if (keyWord.isNotEmpty()) {
                    ErrorLog.setTextValue(keyword, 0L, 6, stateHolder)
                }
                // The refresh comes after this assignment, so scopeHolder reloads with the value 2
                // already set.
                filterController.value = 2
                scopeHolder.refresh()
                return
            }
            else -> {
                // Resolves the keyword the same way as the mode 0 branch.
                val keyword: String = keyWord.ifEmpty {
                    stateHolder.get().let {
                        val editorText = it.annotatedString.text
                        if (editorText.isEmpty()) {
                            val message = context.getString(R.string.keyword_is_empty)
                            ErrorLog.log(message, "getString(...)", message)
                            return
                        } else editorText
                    }
                }
                if (keyWord.isNotEmpty()) {
                    ErrorLog.setTextValue(keyword, 0L, 6, stateHolder)
                }
                filterController.value = 2
                scopeHolder.refresh()
                return
            }
        }
    }
}
