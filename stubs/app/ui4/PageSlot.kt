// Stands in for foundation's selection-handle composables: a handle is an empty box with the modifier; nothing is drawn.
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import textinput.HandleState

object PageSlot {
    @JvmStatic
    fun render(handle: HandleState, modifier: Modifier, minTouchTargetSize: Long, composer: Composer, changed: Int) =
        placeholder(modifier, composer, changed, 0)

    @JvmStatic
    fun placeholder(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = Box(modifier ?: Modifier)
}
