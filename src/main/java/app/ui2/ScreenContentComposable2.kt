/*
 * Holds five composable bodies selected by caseIndex, all sharing callback and state. They are a
 * loading or no-submodules message, a row of two buttons, two blocks that show state's text only
 * while callback returns true, and a label prefixed with the index string. Each body receives p1
 * and a flags int p2, and when R rejects the flags it calls only U. The secondary constructor
 * merely reorders its arguments.
 */
package app.ui2

import app.style.TextSizes
import app.widgets.ButtonContents
import app.widgets.ClickAction
import com.catpuppyapp.puppygit.play.pro.R

class ScreenContentComposable2(val callback: sb.a_2, val state: v0.y0_2<Any?>, val caseIndex: Int) : sb.p_2 {
    constructor(state: v0.y0_2<Any?>, callback: sb.a_2, caseIndex: Int) : this(callback, state, caseIndex) {
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0x0 -> {
                val p1 = p1 as v0.q_2
                val p2 = p2 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // state must hold a Boolean here. true shows the loading text, while false
                    // builds a node containing the no-submodules message, followed by a
                    // ThunkContent case 4 that uses the same callback.
                    if (state.value as Boolean) {
                        p1.Z(-97860016)
                        r0.b6_2.b(zb.k0_2.E(R.string.loading, p1), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070)
                        p1.p(false)
                    } else {
                        p1.Z(-97755856)
                        // These values come from fixed z and h1 members, exactly as in case 1, and
                        // each is written into the node below through v0.x_2.s.
                        val measurePolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, p1, 0)
                        val keyHash = java.lang.Long.hashCode(p1.T)
                        val localScope = p1.l()
                        val modifier = h1.a_2.c(h1.o_2.c, p1)
                        val nodeConstructor = g2.j_2.b
                        // start the layout node, creating it on first composition
                        p1.d0()
                        if (p1.S) {
                            p1.k(nodeConstructor)
                        } else {
                            p1.n0()
                        }
                        v0.x_2.s(measurePolicy, g2.j_2.f, p1)
                        v0.x_2.s(localScope, g2.j_2.e, p1)
                        val setKeyHash = g2.j_2.g
                        // keyHash is written on first creation, or when the value O returns
                        // differs from the hash of p1.T.
                        if (p1.S || p1.O() != keyHash) {
                            o2.u_2.v(keyHash, p1, keyHash, setKeyHash)
                        }
                        v0.x_2.s(modifier, g2.j_2.d, p1)
                        r0.b6_2.b(zb.k0_2.E(R.string.no_submodules_found, p1), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070)
                        // Each Z call in this method is matched by a later p(false), and d0 by
                        // p(true). Keep these pairs and their order intact when editing.
                        p1.p(true)
                        g6.r0_2.o(null, d1.o_2.d(432520236, ThunkContent(4, callback), p1), p1, 48)
                        p1.p(false)
                    }
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x1 -> {
                val p1 = p1 as v0.q_2
                val p2 = p2 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val measurePolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, p1, 0)
                    val keyHash = java.lang.Long.hashCode(p1.T)
                    val localScope = p1.l()
                    val modifier = h1.a_2.c(h1.o_2.c, p1)
                    val nodeConstructor = g2.j_2.b
                    // start the layout node, creating it on first composition
                    p1.d0()
                    if (p1.S) {
                        p1.k(nodeConstructor)
                    } else {
                        p1.n0()
                    }
                    v0.x_2.s(measurePolicy, g2.j_2.f, p1)
                    v0.x_2.s(localScope, g2.j_2.e, p1)
                    val setKeyHash = g2.j_2.g
                    if (p1.S || p1.O() != keyHash) {
                        o2.u_2.v(keyHash, p1, keyHash, setKeyHash)
                    }
                    v0.x_2.s(modifier, g2.j_2.d, p1)
                    val onClick = callback
                    // The click handler is rebuilt as ClickAction(callback, state, 6) and passed
                    // to k0 only when callback or state changed, or when O returns v0.l_2.a.
                    // Otherwise the stored object is reused.
                    val changed = p1.f(onClick) or p1.f(state)
                    var remembered = p1.O()
                    if (changed || remembered == v0.l_2.a) {
                        remembered = ClickAction(onClick, state, 6)
                        p1.k0(remembered)
                    }
                    // The first button runs the remembered ClickAction and the second runs
                    // callback directly. Both pass the same 805306368 and 510 values.
                    r0.l4_2.h(remembered as sb.a_2, null, false, null, null, null, ButtonContents.firstButtonContent, p1, 805306368, 510)
                    r0.l4_2.h(onClick, null, false, null, null, null, ButtonContents.secondButtonContent, p1, 805306368, 510)
                    p1.p(true)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x2 -> {
                val p1 = p1 as v0.q_2
                val p2 = p2 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // callback must return a Boolean here. When it returns false, only the second
                    // Z key is emitted and no text is shown.
                    if (callback.invoke() as Boolean) {
                        p1.Z(365504434)
                        // state's value may be null here, unlike case 3, which casts it to a
                        // non-null String.
                        r0.b2_2.b(a.b_2.u(), state.value as String?, null, (p1.j(r0.t0_2.a) as r0.r0_2).w, p1, 0, 4)
                    } else {
                        p1.Z(361490616)
                    }
                    p1.p(false)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x3 -> {
                val p1 = p1 as v0.q_2
                val p2 = p2 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    if (callback.invoke() as Boolean) {
                        p1.Z(1851625100)
                        val modifier = androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0f)
                        val value = state.value
                        // The 48 passed here, instead of the 0 used by the other text calls, goes
                        // along with the modifier that is now supplied.
                        r0.b6_2.b(value as String, modifier, (p1.j(r0.t0_2.a) as r0.r0_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 48, 0, 131064)
                    } else {
                        p1.Z(1847989544)
                    }
                    p1.p(false)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            else -> {
                val p1 = p1 as v0.q_2
                val p2 = p2 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val indexLabel = zb.k0_2.E(R.string.index, p1)
                    val value = state.value
                    // The text is the index label in brackets. " | " and state's value are
                    // appended only when dc.m_2.u0 returns false for that value. For example,
                    // label L with such a value v gives "[L] | v", and otherwise just "[L]".
                    val text = "[" + indexLabel + "]" + (if (!dc.m_2.u0(value as CharSequence)) " | " + state.value else "")
                    val fontSize = TextSizes.labelFontSize
                    // callback must return an o1.s_2 here, and its a field goes into the text call
                    // alongside TextSizes.labelFontSize.
                    r0.b6_2.b(text, null, (callback.invoke() as o1.s_2).a, fontSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, p1, 3072, 3120, 120818)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
        }
    }
}
