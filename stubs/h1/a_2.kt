// Stands in for Compose's materializeModifier: composed elements are made with the composer.
package h1

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, composer: androidx.compose.runtime.Composer): r_2 {
        if (!modifier.any { it is m_2 }) return modifier as r_2
        // Unlike Compose's materializeModifier, this opens no replaceable group on the composer
        // around the fold.
        return modifier.foldIn(o_2.c as r_2) { acc, element ->
            if (element is m_2) {
                val made = (element.c as (Any?, Any?, Any?) -> Any?).invoke(o_2.c, composer, 0) as Modifier
                acc.d(c(made, composer))
            } else {
                acc.d(element as r_2)
            }
        }
    }

    @JvmStatic
    fun materialize(modifier: Modifier, composer: androidx.compose.runtime.Composer): r_2 = c(modifier, composer)

    @JvmStatic
    fun b(modifier: Modifier, composer: androidx.compose.runtime.Composer): r_2 = c(modifier, composer)
}
