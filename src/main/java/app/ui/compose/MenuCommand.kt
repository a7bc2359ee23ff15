package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * A menu entry's click: the captured function closes the menu, then the captured state takes the
 * entry's request. A state holding a Boolean is switched on (its dialog or mode shows); any other
 * state takes the request's name, which the editor page reads.
 */
class MenuCommand(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val dismiss = (if (first is Function0<*>) first else second) as () -> Any?
        val state = (if (first is Function0<*>) second else first) as MutableState<Any?>
        dismiss.invoke()
        state.value = if (state.value is Boolean) true else requests[kind] ?: ""
    }

    private companion object {
        val requests = mapOf(
            10 to "requireSelectMode", 12 to "requireReloadFile", 14 to "requireSave", 15 to "requireOpenAs",
            16 to "requireGoToLine", 18 to "requireFind", 19 to "requireSyntaxHighlighting", 20 to "requireLineBreak",
            21 to "requireEncoding", 17 to "requireConvertEncoding", 22 to "requireFileHistory", 23 to "requireShowInFiles",
            24 to "requireLineNumSize", 25 to "requireFontSize", 11 to "requireTabSize", 13 to "requireCopyFullPath",
        )
    }
}
