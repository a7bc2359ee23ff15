package app.ui.compose

import androidx.compose.runtime.MutableState

/** An extra menu entry's click: [menuState] closes the menu and [requestState] takes the entry's request name. */
class ExtraMenuCommand(private val menuState: MutableState<Any?>, private val requestState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        requestState.value = requests[kind] ?: ""
    }

    private companion object {
        val requests = mapOf(
            11 to "requireCopyRepoRelativePath", 12 to "requireGoTo", 13 to "requireViewAndSort", 14 to "requireImport",
            15 to "requireExport", 16 to "requireLabel", 17 to "requireCompare",
        )
    }
}
