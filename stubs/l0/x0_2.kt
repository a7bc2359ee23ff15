// Stands in for androidx.compose.foundation.text.selection's SelectionContainer (a) and DisableSelection (c) as compiled.
package l0

object x0_2 {
    @JvmStatic
    fun a(content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = androidx.compose.runtime.invokeComposable(content)

    @JvmStatic
    fun c(content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = androidx.compose.runtime.invokeComposable(content)
}
