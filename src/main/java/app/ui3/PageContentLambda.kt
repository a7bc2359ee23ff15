/*
 * Supplies two composable bodies chosen by variant. Variant 0 emits a row node with a sized,
 * padded modifier and places the stored content lambda inside it, wrapped through ContentLambda.
 * Variant 1 forwards the stored Context to SwapContextScreen.SwapContext. Both receive the
 * composer and its changed flags as the two invoke arguments. The changedFlags field serves as a
 * float size in variant 0 and as flags in variant 1.
 */
package app.ui3

import android.content.Context
import composables.ContentLambda

class PageContentLambda : (Any?, Any?) -> Any? {
    @JvmField val variant: Int
    @JvmField val changedFlags: Int
    @JvmField val content: Any?

    constructor(changedFlags: Int, content: d1.i_2) {
        variant = 0
        this.changedFlags = changedFlags
        this.content = content
    }

    constructor(context: Context, changedFlags: Int) {
        variant = 1
        content = context
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val lambda = content as d1.i_2
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                // composer.R gets the low bit and whether the low two bits differ from 2, so
                // changed 2 passes false as the second argument. When R returns false, only
                // composer.U runs and nothing is emitted.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // changedFlags becomes the third argument to c_2.g as a float, next to 50f, so
                    // 120 becomes 120f. 0.85f goes to c_2.d and 5f to b_2.k.
                    val modifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 0.85f),
                            50f,
                            changedFlags.toFloat()
                        ),
                        5f
                    )
                    val rowPolicy = z.b1_2.a(z.j_2.e, h1.c_2.m, composer, 54)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(modifier, composer)
                    val nodeFactory = g2.j_2.b
                    // The same order as the row in SwapButtonLambda: d0, then k with the factory
                    // when composer.S is true or n0 otherwise, then the setters, the content, and
                    // p(true) last.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(rowPolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setHash = g2.j_2.g
                    // The hash setter runs only when composer.S is true or the value from
                    // composer.O differs from hashCode.
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, setHash)
                    }
                    v0.x_2.s(materialized, g2.j_2.d, composer)
                    ComposeUtil.wrapContent(d1.o_2.d(2041434730, ContentLambda(1, lambda), composer), composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                val context = content as Context
                val composer = p1 as v0.q_2
                // The flags are ORed with 1 before v0.x_2.v gets them: 4 becomes 5, and 5 stays 5.
                SwapContextScreen.SwapContext(context, composer, v0.x_2.v(changedFlags or 1))
                return Unit
            }
        }
    }
}
