/*
 * Builds a form section with two text fields and a swap row between them. Variant 0 only wraps a
 * new variant-1 instance with the same fields, through d1.o_2.d and ComposeUtil.wrapContent.
 * Variant 1 emits a header, a description, the first field bound to selectionState, a clickable
 * row with the swap icon, and the second field bound to secondState. Clicking the row runs
 * ActionLambda variant 0 on the two refs. Each callback is kept across calls through composer.O
 * and composer.k0, and rebuilt only when composer.h reports a changed input or the stored value is
 * v0.l_2.a.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui3

import android.content.Context
import com.catpuppyapp.puppygit.play.pro.R
import lambdas.ContextActionLambda
import lambdas.StateUpdateLambda
import r8.Ref as CommitRef
/**
 * Both refs must hold w2.w_2 values, since variant 1 casts them for the fields and the swap action
 * casts the first one.
 */
class SwapButtonLambda(
    @JvmField val focusRequester: m1.p_2,
    @JvmField val selectionState: CommitRef,
    @JvmField val context: Context,
    @JvmField val secondState: CommitRef,
    @JvmField val secondFocusRequester: m1.p_2,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                // This is the same gate as in PageContentLambda: when composer.R returns false,
                // only composer.U runs.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The wrapped content is a fresh variant-1 instance carrying the same refs,
                    // focus requesters and context.
                    ComposeUtil.wrapContent(
                        d1.o_2.d(
                            -1166519470,
                            SwapButtonLambda(focusRequester, selectionState, context, this.secondState, secondFocusRequester, 1),
                            composer
                        ),
                        composer,
                        6
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    ComposeUtil.contentRow(null, ComposableSingletons.headerText, composer, 48)
                    val modifier = h1.o_2.c
                    // Spacers of 10f and 15f separate the header, the description and the first
                    // field.
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)
                    ComposeUtil.contentRow(null, ComposableSingletons.descriptionText, composer, 48)
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 15f), composer)
                    val firstFieldModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        focusRequester
                    )
                    val firstState = selectionState
                    val firstValue = firstState.value as w2.w_2
                    val firstChanged = composer.h(firstState)
                    var onFirstChange = composer.O()
                    val empty: v0.u0_2 = v0.l_2.a
                    // A new StateUpdateLambda is built and stored only when composer.h reports
                    // that firstState changed or the value from O is v0.l_2.a. Otherwise the
                    // stored one is reused.
                    if (firstChanged || onFirstChange == empty) {
                        onFirstChange = StateUpdateLambda(firstState, 11)
                        composer.k0(onFirstChange)
                    }
                    r0.w5_2.b(
                        firstValue, onFirstChange as (Any?) -> Any?, firstFieldModifier, false, null,
                        ComposableSingletons.firstFieldLabel, ComposableSingletons.firstFieldPlaceholder,
                        null, null, false, null, null, null,
                        true, 0, 0, null, null, composer, 14155776, 12582912, 8257336
                    )
                    val padding = 5f
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, padding, 1),
                        1.0f
                    )
                    val context = this.context
                    val contextChanged = composer.h(context)
                    var contextAction = composer.O()
                    if (contextChanged || contextAction == empty) {
                        // Same caching as the first field, checked against context.
                        contextAction = ContextActionLambda(context, 25)
                        composer.k0(contextAction)
                    }
                    val contextCallback = contextAction as () -> Any?
                    val firstStateChanged = composer.h(firstState)
                    val secondState = this.secondState
                    // The non-short-circuit or makes composer.h run for secondState even when
                    // firstState already changed; with || that second call would be skipped.
                    val statesChanged = firstStateChanged or composer.h(secondState)
                    var swapAction = composer.O()
                    if (statesChanged || swapAction == empty) {
                        // ActionLambda variant 0 exchanges the values of the two refs when the row
                        // is clicked.
                        swapAction = ActionLambda(0, firstState, secondState)
                        composer.k0(swapAction)
                    }
                    // rowModifier already has 5f from b_2.m, and the clickable result gets a
                    // second b_2.m with the same 5f.
                    val clickableModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.a_2.g(rowModifier, false, contextCallback, null, swapAction as () -> Any?, 111),
                        0.0f,
                        padding,
                        1
                    )
                    val rowPolicy = z.b1_2.a(z.j_2.e, h1.c_2.m, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(clickableModifier, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(rowPolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setHash = g2.j_2.g
                    // Same hash condition as in PageContentLambda.
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, setHash)
                    }
                    v0.x_2.s(materialized, g2.j_2.d, composer)
                    // Builds the swap icon once and caches it
                    var icon = y1.c_2.l
                    // The icon lives in the static y1.c_2.l, so the path is built only on the
                    // first pass, and later passes reuse that object while the field holds it.
                    if (icon == null) {
                        val builder = u1.e_2("Filled.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = u1.g0_2.a
                        val fill = o1.m0(o1.s_2.b)
                        val path = v9.a_2(3, 0.toByte())
                        path.p(16.0f, 17.01f)
                        path.x(10.0f)
                        path.m(-2.0f)
                        path.y(7.01f)
                        path.m(-3.0f)
                        path.n(15.0f, 21.0f)
                        path.o(4.0f, -3.99f)
                        path.m(-3.0f)
                        path.h()
                        path.p(9.0f, 3.0f)
                        path.n(5.0f, 6.99f)
                        path.m(3.0f)
                        path.x(14.0f)
                        path.m(2.0f)
                        path.x(6.99f)
                        path.m(3.0f)
                        path.n(9.0f, 3.0f)
                        path.h()
                        u1.e_2.a(builder, path.b, 0, fill)
                        icon = builder.b()
                        y1.c_2.l = icon
                    }
                    // The icon's description text comes from the R.string.swap resource.
                    r0.b2_2.b(icon, zb.k0_2.E(R.string.swap, composer), null, 0L, composer, 0, 12)
                    // The row sequence ends with p(true) here, and the second field is emitted
                    // after it.
                    composer.p(true)
                    val secondFieldModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        secondFocusRequester
                    )
                    val secondValue = secondState.value as w2.w_2
                    val secondChanged = composer.h(secondState)
                    var onSecondChange = composer.O()
                    // Same caching as the first field, using StateUpdateLambda variant 12 instead
                    // of 11.
                    if (secondChanged || onSecondChange == empty) {
                        onSecondChange = StateUpdateLambda(secondState, 12)
                        composer.k0(onSecondChange)
                    }
                    r0.w5_2.b(
                        secondValue, onSecondChange as (Any?) -> Any?, secondFieldModifier, false, null,
                        ComposableSingletons.secondFieldLabel, ComposableSingletons.secondFieldPlaceholder,
                        null, null, false, null, null, null,
                        true, 0, 0, null, null, composer, 14155776, 12582912, 8257336
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
