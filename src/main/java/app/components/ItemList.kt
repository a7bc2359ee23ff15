package app.components

import androidx.compose.runtime.Composer

/** A lazy list of entries, each drawn by the content lambda given (index, entry). */
object ItemList {
    @JvmStatic
    fun render(
        modifier: Any?, padding: z.w0_2, items: List<*>, listState: b0.c0_2, a: Boolean, b: Boolean, c: Any?, d: Any?,
        e: Any?, f: Any?, content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui3.ComposeUtilKt.ItemList(modifier, padding, items, listState, a, b, c, d, e, f, content, composer, changed, changed1, defaults)
}
