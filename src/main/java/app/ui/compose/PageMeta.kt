/*
 * Fills a lazy list when it is called with that list's scope: an optional header item, one
 * clickable row per element, then an optional footer. It implements a one-argument function type
 * so that a lazy column can take it directly as its content.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * A page's list: [header], then a row per item of [items] (tapping one hands it to [onClick]),
 * then [footer].
 */
class PageMeta(
    val selectedState: v0.y0_2<*>, val current: r8.b_2<*>, val header: sb.p_2?, val items: r8.a_2<*>, val selectedItems: r8.a_2<*>,
    val context: Context, val state: v0.y0_2<*>, val fontSize: Long, val color: Long, val stateA: v0.y0_2<*>, val stateB: v0.y0_2<*>,
    val onClick: sb.l_2, val stateC: v0.y0_2<*>, val stateD: v0.y0_2<*>, val footer: sb.p_2?, val ref: r8.b_2<*>, val width: Float,
) : sb.l_2 {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a LazyListScope; anything else throws ClassCastException here.
        val scope = p1 as LazyListScope
        if (header != null) scope.item { invokeComposable(header) }
        // toList copies the elements, so the rows use the contents of items as they were at this
        // call.
        scope.items(items.list().toList()) { item ->
            Text(item.toString(), Modifier.clickable { onClick.invoke(item) })
        }
        if (footer != null) scope.item { invokeComposable(footer) }
        return db.c0_2.a
    }
}
