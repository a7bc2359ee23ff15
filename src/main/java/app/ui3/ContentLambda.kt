/*
 * Wraps a layout as an untyped composable lambda whose behaviour is fixed at construction. The
 * three-argument constructor selects caseId 0, which builds a node whose measure policy comes from
 * body and alignment. The four-argument constructor ignores its extra Int and selects caseId 1,
 * which forwards the same values to ColumnContent. invoke expects a v0.q_2 composer and an Int of
 * change flags, in that order.
 */
package app.ui3

import app.ui3.ComposableLambdas

class ContentLambda private constructor(
    val caseId: Int,
    val modifier: h1.r_2,
    val body: z.h,
    val alignment: h1.h,
) : (Any?, Any?) -> Any? {
    // lays out the content in place
    constructor(
        modifier: h1.r_2,
        body: z.h,
        alignment: h1.h,
    ) : this(
        caseId = 0,
        modifier,
        body,
        alignment,
    )

    // delegates to ColumnContent
    constructor(
        modifier: h1.r_2,
        body: z.h,
        alignment: h1.h,
        unused: Int,
    ) : this(
        caseId = 1,
        modifier,
        body,
        alignment,
    )

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (caseId) {
            0 -> {
                // What runs inside the node is the shared `ComposableLambdas.lambda05`, not
                // `body`. `body` and `alignment` only feed the measure policy.
                val content = ComposableLambdas.lambda05
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                // The node is built only when composer.R returns true. Its second argument is
                // false only when the low two bits of changed are 0b10, for example changed = 2,
                // and true for 0, 1 or 3.
                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // emits a layout node and runs the content inside it
                    val measurePolicy = z.q_2.a(body, alignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val nodeModifier = h1.a_2.c(modifier, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(measurePolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setKeyHash = g2.j_2.g
                    // The key hash goes through o2.u_2.v only on the composer.S path or when
                    // composer.O() no longer equals it, so an unchanged hash is not written again.
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(nodeModifier, g2.j_2.d, composer)
                    content.invoke(z.s_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int
                // Any caseId other than 0 lands here. changed is read but not forwarded; the fixed
                // flags v0.x_2.v(3505) are passed in its place.
                ColumnContent(
                    modifier,
                    body,
                    alignment,
                    composer,
                    v0.x_2.v(3505),
                )
                return Unit
            }
        }
    }
}
