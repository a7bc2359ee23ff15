/*
 * Composable content for one settings entry, chosen by variant. Variant 0 treats payload as a
 * state holder and builds a ClickableItem from a TextSizesContent slot, a SettingsSwitchContent
 * slot and a remembered FlagToggleAction. Any other variant treats payload as a FlagHolder and
 * emits its title at fontSize and, when present, its description at descFontSize. A payload of the
 * wrong type makes the cast in that branch throw.
 */
package app.ui.compose

import app.data.schema.FlagHolder
import app.ui2.FlagToggleAction
import app.ui2.SettingsSwitchContent
import app.ui3.ComposeUtilKt

class SettingsItemContent(
    val payload: Any,
    val fontSize: Long,
    val descFontSize: Long,
    val variant: Int,
) : (Any, v0.q_2, Int) -> Unit {

    override fun invoke(scope: Any, composer: v0.q_2, changed: Int) {
        when (variant) {
            0 -> {
                val isChecked = payload as v0.y0_2<Any?>
                scope as b0.d_2
                // The guard is R(changed and 1, (changed and 0x11) != 16). For example, changed =
                // 16 gives false, while 17 gives 17, which is not 16, so true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val slot1: d1.i_2 = d1.o_2.d(858697271, TextSizesContent(fontSize, descFontSize, 0), composer)
                    val slot2: d1.i_2 = d1.o_2.d(528249784, SettingsSwitchContent(isChecked, 3), composer)
                    val checkedChanged: Boolean = composer.f(isChecked)
                    var onClick: Any? = composer.O()
                    // The toggle action is rebuilt and stored with k0 only when the state check
                    // reports a change or O() returns the v0.l_2.a marker; otherwise the stored
                    // instance is reused.
                    if (checkedChanged || onClick === v0.l_2.a) {
                        onClick = FlagToggleAction(isChecked, 21)
                        composer.k0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeUtilKt.ClickableItem(slot1, slot2, onClick as () -> Unit, composer, 54)
                } else {
                    composer.U()
                }
            }
            else -> {
                val item = payload as FlagHolder
                scope as z.s_2
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    r0.b6_2.b(
                        item.title, null, 0L, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131062,
                    )
                    val desc = item.desc
                    // The description row is emitted only when dc.m_2.u0(desc) is false. Each
                    // branch calls Z with its own number, and both are closed by the single
                    // p(false) below, so Z and p stay paired on either path.
                    if (!dc.m_2.u0(desc)) {
                        composer.Z(160298428)
                        // Only the description passes weight v2.s_2.g; the title passes null
                        // there.
                        val weight: v2.s_2 = v2.s_2.g
                        r0.b6_2.b(
                            desc, null, 0L, descFontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196608, 0, 131030,
                        )
                    } else {
                        composer.Z(96890408)
                    }
                    composer.p(false)
                } else {
                    composer.U()
                }
            }
        }
    }
}
