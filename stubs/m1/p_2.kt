// Stands in for androidx.compose.ui.focus.FocusRequester under its machine name (b: requestFocus as compiled).
package m1

open class p_2 : androidx.compose.ui.focus.FocusRequester() {
    companion object {
        @JvmStatic
        fun b(requester: p_2) = requester.requestFocus()
    }
}
