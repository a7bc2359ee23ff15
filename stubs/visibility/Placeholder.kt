// Stands in for a visibility wrapper composable: shows the content only when visible.
package visibility

object Placeholder {
    @JvmStatic
    fun render(visible: Boolean, content: () -> Unit) {
        if (visible) content()
    }
}
