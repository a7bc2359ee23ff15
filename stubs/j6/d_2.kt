// Stands in for androidx.compose.foundation's scroll functions as compiled: o rememberScrollState, p the scroll modifier.
package j6

object d_2 {
    @JvmStatic
    fun o(composer: androidx.compose.runtime.Composer): u.n1_2 {
        val stored = composer.rememberedValue()
        if (stored is u.n1_2) return stored
        val state = u.n1_2(0)
        composer.updateRememberedValue(state)
        return state
    }

    /** verticalScroll (vertical) or horizontalScroll. */
    @JvmStatic
    fun p(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, vertical: Boolean): h1.r_2 =
        modifier.then(androidx.compose.ui.ValueElement(if (vertical) "verticalScroll" else "horizontalScroll", state)) as h1.r_2
}
