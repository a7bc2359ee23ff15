/*
 * Acts as a three-argument function that, when composer.R accepts the changed flags, gathers all
 * fourteen constructor values into a TileContent and passes it, through d1.o_2.d with a fixed
 * constant, to l0.x0_2.a; otherwise it only calls composer.U.
 */
package app.ui2

import app.diff.DiffStrategy as ItemModel

class ListItemContent(
    val isEnabled: Boolean,
    val itemModel: ItemModel,
    val key: String,
    val subtitle: String,
    val textStyle: f1.r_2,
    val colorScheme: v0.d1_2,
    val valueState: v0.y0_2<Any?>,
    val flagState: v0.y0_2<Any?>,
    val onValueChange: Function2<*, *, *>,
    val onFocusChange: Function2<*, *, *>,
    val onDismiss: Function2<*, *, *>,
    val onTap: Function0<*>,
    val content: Function4<*, *, *, *, *>,
    val onLongPress: Function0<*>,
) : (b0.d_2, v0.q_2, Int) -> Unit { 
    override fun invoke(item: b0.d_2, composer: v0.q_2, changed: Int) {
        // The second argument is false only when bits 0 and 4 of changed equal exactly 16; for
        // example changed = 0x10 gives false, while 0x11 or 0 gives true.
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            // Arguments are positional, so their order here decides which value fills each
            // TileContent parameter.
            val tileContent = TileContent(
                isEnabled, itemModel, key, subtitle, textStyle, colorScheme,
                valueState, flagState, onValueChange, onFocusChange,
                onDismiss, onTap, content, onLongPress
            )
            l0.x0_2.a(d1.o_2.d(796618586, tileContent,composer), composer, 6)
        } else {
            composer.U()
        }
    }
}
