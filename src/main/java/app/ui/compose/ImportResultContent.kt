/*
 * Renders an import summary as a composable lambda whose role is picked by variant. Variant 1
 * wraps a variant-0 instance in LayoutContainers.ModifiedContainer, and variant 0 wraps a
 * variant-2 instance in LayoutContainers.Container, so variant 1 yields ModifiedContainer around
 * Container around the rows. Every nested instance receives the same clipboard, error state,
 * context and info holders. Any other variant emits five text rows in order: the success text, the
 * failed text, a clickable hint that runs a ClipboardStateAction, an error label and the message
 * held in errorMsg.
 */
package app.ui.compose

import android.content.Context
import app.ui2.ClipboardStateAction
import app.ui3.LayoutContainers
import com.catpuppyapp.puppygit.play.pro.R
import theme.ErrorStyle
import theme.LinkStyle

/**
 * The fields are captured once and handed unchanged to each nested instance built in invoke; only
 * variant changes between them.
 */
class ImportResultContent(
    val clipboard: h2.r1_2,
    val errorMsg: v0.y0_2<Any?>,
    val context: Context,
    val successInfo: v0.d1_2,
    val failedInfo: v0.d1_2,
    val variant: Int,
) : (v0.q_2, Int) -> Unit {

    /**
     * Every branch is guarded by composer.R(changed and 1, (changed and 3) != 2). For example,
     * changed = 2 makes the second argument false, while changed = 1 or 3 makes it true. When R
     * returns false, the branch only calls U and emits nothing.
     */
    override fun invoke(composer: v0.q_2, changed: Int) {
        when (variant) {
            0 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The content passed to Container is a fresh variant-2 instance wrapped by
                    // d1.o_2.d, so this container holds the row list.
                    LayoutContainers.Container(
                        d1.o_2.d(-1774139548, ImportResultContent(clipboard, errorMsg, context, successInfo, failedInfo, 2), composer),
                        composer,
                        6,
                    )
                } else {
                    composer.U()
                }
            }
            1 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Null goes as the first argument and a variant-0 instance as content, so this
                    // level adds one more container around the variant-0 layout.
                    LayoutContainers.ModifiedContainer(
                        null,
                        d1.o_2.d(479712398, ImportResultContent(clipboard, errorMsg, context, successInfo, failedInfo, 0), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Each block below is an inlined row: start its node, apply measure policy,
                    // composition locals, key hash and modifier, then emit its text.
                    val arrangement: z.b_2 = z.j_2.a
                    // The arrangement, alignment, base modifier and nodeFactory are built once and
                    // reused by all five rows. The row policy, key hash, locals and modifier are
                    // recomputed just before each row's d0 call.
                    val alignment: h1.i_2 = h1.c_2.l
                    val successRowPolicy: z.c1_2 = z.b1_2.a(arrangement, alignment, composer, 0)
                    val successKeyHash = composer.T.hashCode()
                    val successLocals: v0.l1_2 = composer.l()
                    val modifier: h1.o_2 = h1.o_2.c
                    val successModifier: h1.r_2 = h1.a_2.c(modifier, composer)
                    val nodeFactory: g2.i_2 = g2.j_2.b
                    composer.d0()
                    // If S is true, a node is created from nodeFactory with k; otherwise n0 is
                    // called. The same choice repeats for every row.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy: g2.h = g2.j_2.f
                    v0.x_2.s(successRowPolicy, setMeasurePolicy, composer)
                    val setLocals: g2.h = g2.j_2.e
                    v0.x_2.s(successLocals, setLocals, composer)
                    val setKeyHash: g2.h = g2.j_2.g
                    // The key hash is applied through o2.u_2.v only when S is true or O() returns
                    // something other than the hash just read, so an equal hash is not applied
                    // again.
                    if (composer.S || composer.O() != successKeyHash) {
                        o2.u_2.v(successKeyHash, composer, successKeyHash, setKeyHash)
                    }
                    val setModifier: g2.h = g2.j_2.d
                    v0.x_2.s(successModifier, setModifier, composer)
                    // The text joins the localized import_success string, ": " and
                    // successInfo.value; a value of 3 shows as the success text followed by ": 3".
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.import_success, composer) + ": " + successInfo.value, null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                    // p(true) closes the row opened by d0 above; in this branch each d0 is matched
                    // by one p(true) before the next row starts.
                    composer.p(true)

                    val failedRowPolicy: z.c1_2 = z.b1_2.a(arrangement, alignment, composer, 0)
                    val failedKeyHash = composer.T.hashCode()
                    val failedLocals: v0.l1_2 = composer.l()
                    val failedModifier: h1.r_2 = h1.a_2.c(modifier, composer)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(failedRowPolicy, setMeasurePolicy, composer)
                    v0.x_2.s(failedLocals, setLocals, composer)
                    if (composer.S || composer.O() != failedKeyHash) {
                        o2.u_2.v(failedKeyHash, composer, failedKeyHash, setKeyHash)
                    }
                    v0.x_2.s(failedModifier, setModifier, composer)
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.import_failed, composer) + ": " + failedInfo.value, null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                    composer.p(true)
                    // Before the hint row, z.c_2.c is called with the base modifier passed through
                    // c_2.f with 20f; a second call with 10f follows the hint.
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 20f), composer)

                    val clipboardRef: h2.r1_2 = clipboard
                    // The click action is remembered. A new ClipboardStateAction is built and
                    // stored with k0 only when the clipboard, error state or context check reports
                    // a change, or when O() returns the v0.l_2.a marker. Otherwise the stored
                    // object is reused.
                    val clipboardChanged = composer.h(clipboardRef)
                    val errState: v0.m2_2<Any?> = errorMsg
                    // Kotlin's or does not short-circuit, so every h and f check call is made even
                    // after an earlier one returned true.
                    val stateChanged = clipboardChanged or composer.f(errState)
                    val ctx: Context = context
                    val anyChanged = stateChanged or composer.h(ctx)
                    var onCopy: Any? = composer.O()
                    if (anyChanged || onCopy === v0.l_2.a) {
                        onCopy = ClipboardStateAction(clipboardRef, errState, ctx, 16)
                        composer.k0(onCopy)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickableModifier: h1.r_2 =
                        androidx.compose.foundation.a_2.d(modifier, false, null, onCopy as () -> Unit, 7)
                    val hintRowPolicy: z.c1_2 = z.b1_2.a(arrangement, alignment, composer, 0)
                    val hintKeyHash = composer.T.hashCode()
                    val hintLocals: v0.l1_2 = composer.l()
                    val hintModifier: h1.r_2 = h1.a_2.c(clickableModifier, composer)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(hintRowPolicy, setMeasurePolicy, composer)
                    v0.x_2.s(hintLocals, setLocals, composer)
                    if (composer.S || composer.O() != hintKeyHash) {
                        o2.u_2.v(hintKeyHash, composer, hintKeyHash, setKeyHash)
                    }
                    v0.x_2.s(hintModifier, setModifier, composer)
                    val hintText: String = zb.k0_2.E(R.string.you_can_click_here_copy_err_msg, composer)
                    val linkModifier: h1.r_2 = LinkStyle.modifier
                    // Only this row reads a text style, through composer.j(r0.b6_2.a), and passes
                    // it along with LinkStyle.color(); the other rows pass null.
                    val textStyle = composer.j(r0.b6_2.a) as r2.n0
                    r0.b6_2.b(
                        hintText, null, LinkStyle.color(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                        composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)

                    val labelRowPolicy: z.c1_2 = z.b1_2.a(arrangement, alignment, composer, 0)
                    val labelKeyHash = composer.T.hashCode()
                    val labelLocals: v0.l1_2 = composer.l()
                    val labelModifier: h1.r_2 = h1.a_2.c(modifier, composer)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(labelRowPolicy, setMeasurePolicy, composer)
                    v0.x_2.s(labelLocals, setLocals, composer)
                    if (composer.S || composer.O() != labelKeyHash) {
                        o2.u_2.v(labelKeyHash, composer, labelKeyHash, setKeyHash)
                    }
                    v0.x_2.s(labelModifier, setModifier, composer)
                    // The label is the localized err_msg string joined with ":" by g9.n_2.i.
                    r0.b6_2.b(
                        g9.n_2.i(zb.k0_2.E(R.string.err_msg, composer), ":"), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                    composer.p(true)

                    val errorRowPolicy: z.c1_2 = z.b1_2.a(arrangement, alignment, composer, 0)
                    val errorKeyHash = composer.T.hashCode()
                    val errorLocals: v0.l1_2 = composer.l()
                    val errorModifier: h1.r_2 = h1.a_2.c(modifier, composer)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(errorRowPolicy, setMeasurePolicy, composer)
                    v0.x_2.s(errorLocals, setLocals, composer)
                    if (composer.S || composer.O() != errorKeyHash) {
                        o2.u_2.v(errorKeyHash, composer, errorKeyHash, setKeyHash)
                    }
                    v0.x_2.s(errorModifier, setModifier, composer)
                    // The error state must hold a String here, and any other value, including
                    // null, makes this cast throw. The text is then drawn with ErrorStyle.color().
                    val errorText = errState.value as String
                    val errorLevel = ErrorStyle.level
                    r0.b6_2.b(
                        errorText, null, ErrorStyle.color(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131066,
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
    }
}
