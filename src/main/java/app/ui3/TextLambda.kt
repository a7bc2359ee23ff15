/*
 * Holds one string and, on each invoke, uses it in the branch chosen by caseId. Most branches pass
 * text, either as is or with added newlines, a colon or a resource string, to r0.b6_2.b or to
 * helpers such as ResourceUtils.TextItem, LabelText, TitleText, HeaderText or WeightedText. Cases
 * 10 and 13 instead build a nested TextLambda with caseId 12 or 14 as content for another helper.
 * Case 8 is the one branch that computes and returns a String. The guarded branches decide whether
 * to do their work from the change flags passed as the second argument.
 */
package app.ui3

import theme.LayoutTokens
import app.ui2.TextContentLambda
import com.catpuppyapp.puppygit.play.pro.R

class TextLambda(
    val text: String,
    val caseId: Int,
): (Any?, Any?) -> Any? {
    /**
     * The middle Int is ignored and only text and caseId are kept, so TextLambda(t, x, 5) behaves
     * exactly like TextLambda(t, 5).
     */
    constructor(text: String, unused: Int, caseId: Int) : this(text, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Argument types depend on the branch. Case 8 expects an Int index and a String item,
        // while every other branch casts p1 to v0.q_2 and p2 to Int, so a mismatched pair throws
        // ClassCastException.
        when(caseId) {
            0 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                // Here and in the other guarded branches, work happens only when composer.R
                // returns true. R receives changed and 0x1 and whether changed and 0x3 differs
                // from 0x2, so changed = 2 passes false and changed = 3 passes true. A false
                // result leads to composer.U alone.
                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // A newline is appended, so text "abc" is passed as "abc\n". The remaining
                    // arguments are the same values the plain branches use.
                    r0.b6_2.b(
                        text + "\n",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // text gets a leading newline and a trailing colon and newline, so "abc"
                    // becomes "\nabc:\n". Unlike case 0, this call also passes v2.s_2.l and
                    // different trailing integer flags.
                    r0.b6_2.b(
                        "\n$text:\n",
                        null,
                        0L,
                        0L,
                        null,
                        v2.s_2.l,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196608,
                        0,
                        131038
                    )
                } else {
                    composer.U()
                }
                return Unit
            }


            2, 3, 5 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // emits a layout node that hosts the text
                    val measurePolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val nodeModifier = h1.a_2.c(h1.o_2.c, composer)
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
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(nodeModifier, g2.j_2.d, composer)
                    r0.b6_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }


            7, 25 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // Both caseIds hand the text unchanged to ResourceUtils.TextItem with flags 0.
                    ResourceUtils.TextItem(text, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            // These caseIds share the plain call with no decoration. The else branch makes the
            // identical call, so moving a caseId in or out of this list does not change its
            // output.
            4,6,12,15,16,17,19,20,21,22,27 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    r0.b6_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }


            8 -> {
                val index = p1 as Int
                val item = p2 as String
                // This is the only non-composable branch: it returns a String instead of Unit and
                // appends " (text)" to the item at index 0 only. With text "x", index 0 and item
                // "a" give "a (x)", while index 1 gives "a" unchanged.
                return item + if (index == 0) " (${text})" else ""
            }

            9 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // A colon and a space follow text, so "Size" becomes "Size: ".
                    LabelText("${text}: ", 0L, composer, 0, 2)
                } else {
                    composer.U()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The container's content is a new TextLambda with caseId 12, which falls in
                    // the plain group, wrapped with key -951500567.
                    ItemContainer(
                        null, null,
                        null,
                        d1.o_2.d(
                            -951500567,
                            TextLambda(text, 12),
                            composer
                        ),
                        composer,
                        0xC00,
                        7
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                // Unlike the guarded branches, this one skips composer.R and passes v0.x_2.v(1) in
                // place of changed.
                ResourceUtils.TextItem(text, composer, v0.x_2.v(1))
                return Unit
            }

            13 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // This chains two levels: the wrapper's content is a TextLambda with caseId
                    // 14, whose branch places TextContentLambda(text, 4) inside ItemSurface.
                    ContentWrapper(d1.o_2.d(805327950,
                        TextLambda(text, 14), composer), composer, 0x6)
                } else {
                    composer.U()
                }
                return Unit
            }

            14 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    ItemSurface(null, null,
                        null,
                        d1.o_2.d(
                            -95396888, TextContentLambda(text, 4), composer), composer, 0xC00, 7)
                } else {
                    composer.U()
                }
                return Unit
            }

            18 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                // As in cases 11 and 23, no composer.R check is made and the flags are v0.x_2.v(1)
                // rather than changed.
                TitleText(text, composer, v0.x_2.v(1))
                return Unit
            }


            23 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                HeaderText(text, composer, v0.x_2.v(1))
                return Unit
            }

            24 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    val fontWeight = v2.s_2.g
                    // The text is passed with fontWeight v2.s_2.g and flags 0xC00.
                    WeightedText(text, 0L, null, fontWeight, composer, 0xC00, 6)
                } else {
                    composer.U()
                }
                return Unit
            }

            26 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // The resource string R.string.rebase_continue, looked up through zb.k0_2.E,
                    // is joined directly to text with no separator, so any spacing must already be
                    // part of one of the two.
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.rebase_continue, composer) + text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            28 -> {
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    // This call differs from the plain one by passing LayoutTokens.layoutLarge,
                    // the values 2 and 1 in the eleventh and thirteenth positions, and its own
                    // trailing flags.
                    r0.b6_2.b(
                        text,
                        null,
                        0L,
                        LayoutTokens.layoutLarge,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        0xC00,
                        0xC30,
                        120822
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                // Any caseId not listed above, including negative values, gets the same plain call
                // as the group of caseIds 4, 6, 12 and the others listed with them.
                val composer = p1 as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    r0.b6_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
