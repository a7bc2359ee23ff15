package app.ui.compose

import com.catpuppyapp.puppygit.play.pro.R

/**
 * The title slot of a settings switch row, at [fontSize] ([descFontSize] is for a description,
 * which kind 0 has none of).
 */
class TextSizesContent(val fontSize: Long, val descFontSize: Long, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.q_2
        val changed = changedArg as Int
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            r0.b6_2.b(
                zb.k0_2.E(R.string.switch_item, composer), null, 0L, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131062,
            )
        } else {
            composer.U()
        }
        return Unit
    }
}
