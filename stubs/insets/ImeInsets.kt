// Stands in for Compose's IME inset animation state; without a keyboard the offset stays 0.
package insets

object ImeInsets {
    class ImeState(@JvmField val offset: Float)

    @JvmStatic
    fun imeState(key: Any?): ImeState = ImeState(0f)
}
