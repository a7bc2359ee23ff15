/*
 * Builds one of three pieces of content, chosen by contentType. Case 0 sets up a container holding
 * the open-file-failed string, then a newline, then the value of the state held in payload. Case 1
 * hands payload and the Long to MenuItemKt.menuItem. Any other value asks the DiffableItem in
 * payload for its display text for that Long. payload is cast to a different type in each branch,
 * so contentType and payload must match; a mismatch throws ClassCastException at the cast.
 */
package app.ui.compose

import app.notify.DiffableItem
import app.ui3.MenuItemKt
import theme.LayoutTokens
import theme.TextColors
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Content picked by [contentType]: the open-file-failed message, a menu item, or a single-line text.
 */
class OpenFileFailedContent(
    val payload: Any?,
    val openFileFailedText: Long,
    val contentType: Int,
) : (Any?, Any?) -> Any? {
    // The given type is ignored; this form always shows the menu item
    constructor(modifier: h1.r_2, textModifier: Long, type: Int) : this(modifier as Any?, textModifier, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (contentType) {
            0 -> {
                val composer = p1 as v0.q_2
                val progress = payload as v0.y0_2<*>
                // p2 must be an Int. The branch runs when its low bit is set or its two low bits
                // are not 2, so p2 = 2 goes straight to composer.U(), while p2 = 0, 1 or 3 builds
                // the content.
                if (composer.R(p2 as Int and 1, p2 and 3 != 2)) {
                    val materializeArg0 = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val localsProvider = composer.l()
                    val modifierSnapshot = h1.a_2.c(h1.o_2.c, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(materializeArg0, g2.j_2.f, composer)
                    v0.x_2.s(localsProvider, g2.j_2.e, composer)
                    val compoundKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, compoundKeyHash)
                    }
                    v0.x_2.s(modifierSnapshot, g2.j_2.d, composer)
                    r0.b6_2.b(zb.k0_2.E(R.string.open_file_failed, composer) + "\n" + progress.value, null, TextColors.textActive(), openFileFailedText, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xc00, 0x0, 0x1fff2)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val modifier = payload as h1.r_2
                val composer = p1 as v0.q_2
                // This case never reads p2 and always passes v0.x_2.v(1) as the last argument, so
                // its result does not depend on the second invoke argument.
                MenuItemKt.menuItem(modifier, openFileFailedText, composer, v0.x_2.v(1))
                return Unit
            }
            else -> {
                val diffableItem = payload as DiffableItem
                val composer = p1 as v0.q_2
                if (composer.R(p2 as Int and 1, p2 and 3 != 2)) {
                    // The Long is not passed to r0.b6_2.c directly; it only reaches it through
                    // displayText, so the shown string depends on how the DiffableItem uses that
                    // number.
                    r0.b6_2.c(diffableItem.displayText(openFileFailedText), null, 0L, LayoutTokens.layoutMaxWidth, null, 0L, 0L, 2, false, 1, 0, null, null, null, composer, 0xc00, 0xc30, 0x3d7f6)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
