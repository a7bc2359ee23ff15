/*
 * Supplies a composable body that draws one clickable row through ClickableRows.clickableItem,
 * labelled by an ItemLabel built from the two colors and the state. Kind 0 and every other kind
 * differ only in three things: the SettingCallback code, the group key and the ItemLabel kind,
 * which is 1 for kind 0 and 0 otherwise. The second argument is the Composer, the third is the Int
 * flags, and the first is unused.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.components.ClickableRows
import app.ui2.SettingCallback

class ItemContent(
    val onClick: (Any?) -> Any?,
    val contentColor: Long,
    val state: MutableState<Any?>,
    val secondaryColor: Long,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = p3 as Int
        when (kind) {
            0 -> {
                // Example: flags 16 gives 16 and 0x11 = 16, so the first argument is false and the
                // body may be skipped; flags 0 or 17 make it true.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var action = composer.rememberedValue()
                    // The wrapper is rebuilt only when onClick differs from the last composition
                    // or nothing is remembered yet, so the row keeps one handler across
                    // recompositions.
                    if (changed || action === Composer.Empty) {
                        action = SettingCallback(9, callback)
                        composer.updateRememberedValue(action)
                    }
                    ClickableRows.clickableItem(
                        action as () -> Any?,
                        d1.o_2.d(839920488, ItemLabel(contentColor, state, secondaryColor, 1), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val callback = onClick
                    val changed = composer.changed(callback)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        action = SettingCallback(8, callback)
                        composer.updateRememberedValue(action)
                    }
                    ClickableRows.clickableItem(
                        action as () -> Any?,
                        d1.o_2.d(-1031941241, ItemLabel(contentColor, state, secondaryColor, 0), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
