/*
 * Applies the given converter to the holder's value, reading source.value afresh on every call
 * rather than once.
 */
package app.view

import m1.ValueConverter
import m1.ValueHolder

public class ItemMapper(
    public val source: ValueHolder,
    public val variant: Int,
) : (ValueConverter) -> Any? {
    override fun invoke(item: ValueConverter): Any? {
        // Both variants share the same body.
        return when (variant) {
            0 -> item.convert(source.value)
            else -> item.convert(source.value)
        }
    }
}
