/*
 * One two-argument function object whose body is chosen by kind each time invoke runs. Each branch
 * casts p1, p2 and captured to its own types, so kind and captured must be paired to match or a
 * ClassCastException is thrown. Most branches either hand a composer and v0.x_2.v(1) to the
 * captured object, or run their content only when composer.R returns true and call composer.U
 * otherwise. The rest compute a packed layout value, a comparison, an anchor pair or a Boolean.
 * The two fields are set once and never changed.
 */
package app.compose.lambda

import app.compose.lambda.x_2
import app.ui4.l2_2
import app.view.u1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import r0.c5_2
import r0.d5_2
import r0.t2_2
import r0.z2_2

/**
 * Several two-argument lambdas merged into one class; [kind] selects which body runs
 * and [captured] holds the value the chosen body closes over.
 */
class ComposeSwitchLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Kinds 0 to 18 each have their own branch; any other value, negative ones included, runs the
     * final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its type differs per kind, from a list of child functions to a sheet state or a resolver.
     */
    @JvmField
    val captured: Any?

    constructor(ignored: Int, kind: Int, captured: Any?) : super(2) {
        // The leading Int is never stored, so this constructor differs from the two-argument one
        // only in argument order.
        this.kind = kind
        this.captured = captured
    }

    constructor(captured: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Nothing is checked up front, so a wrong argument type fails at the first cast inside the
        // chosen branch.
        return when (kind) {
            0 -> {
                val composer = p1 as v0.q_2
                val changed = (p2 as Number).toInt()
                // The first argument is the low bit of changed, and the second is false only when
                // the low two bits equal 2. For example, changed = 2 gives (0, false) and changed
                // = 3 gives (1, true).
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val children = captured as List<*>
                    val size = children.size
                    // Every element must itself be a two-argument function, or the cast at the top
                    // of the loop throws.
                    for (i in 0 until size) {
                        val child = children[i] as (Any?, Any?) -> Any?
                        val hashCode = composer.T.hashCode()
                        val factory = g2.j_2.c
                        // Each child's own calls happen between d0 here and p(true) after it.
                        // k(factory) is used when composer.S is true, and n0 otherwise.
                        composer.d0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.n0()
                        }
                        val setHash = g2.j_2.g
                        // o2.u_2.v is skipped only when S is false and O() already returns the
                        // same hash.
                        if (composer.S || composer.O() != hashCode) {
                            o2.u_2.v(hashCode, composer, hashCode, setHash)
                        }
                        child.invoke(composer, 0)
                        composer.p(true)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
            1 -> {
                val value = (p2 as Number).toLong()
                // The Long comes back boxed when l0.e1_2.a accepts it, and as null otherwise.
                if (l0.e1_2.a(captured as l0.b1_2, value)) value else null
            }
            2 -> {
                val composer = p1 as v0.q_2
                // Z here and p(false) below surround the text lookup, and this branch returns the
                // text rather than Unit.
                composer.Z(-1744780674)
                val text = zb.k0_2.E((captured as h0.p1_2).c, composer)
                composer.p(false)
                text
            }
            3 -> {
                val composer = p1 as v0.q_2
                h0.b1_2.j(captured as l0.o1_2, composer, v0.x_2.v(1))
                Unit
            }
            4 -> {
                // Field a of p2 is the value passed to e on the captured object.
                val offset = (p2 as n1.b_2).a
                (captured as h0.r1_2).e(offset)
                Unit
            }
            5 -> {
                val composer = p1 as v0.q_2
                (captured as l2_2).a(v0.x_2.v(1), composer)
                Unit
            }
            6 -> {
                val modifier = p1 as h1.r_2
                // An element of type h1.m_2 is rebuilt by calling its factory with h1.o_2.c, the
                // composer and 0, then passing the result through h1.a_2.b. Other elements go to
                // modifier.d unchanged.
                var element: h1.r_2 = p2 as h1.p_2
                val composer = captured as v0.q_2
                if (element is h1.m_2) {
                    val factory = element.c
                    element = h1.a_2.b(
                        (factory as (Any?, Any?, Any?) -> Any?).invoke(h1.o_2.c, composer, 0) as h1.r_2,
                        composer
                    )
                }
                // The result of d is returned, so repeated calls can chain one modifier into the
                // next.
                modifier.d(element)
            }
            7 -> {
                val composer = p1 as v0.q_2
                val changed = (p2 as Number).toInt()
                // This is the same gate as kind 0. The captured object is called with 0 only when
                // R returns true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    (captured as h2.a_2).a(0, composer)
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = p1 as v0.q_2
                (captured as u1_2).a(v0.x_2.v(1), composer)
                Unit
            }
            9 -> {
                val composer = p1 as v0.q_2
                (captured as h3.s_2).a(v0.x_2.v(1), composer)
                Unit
            }
            10 -> {
                val composer = p1 as v0.q_2
                (captured as h3.w_2).a(v0.x_2.v(1), composer)
                Unit
            }
            11 -> {
                // Orders by vertical position first, then by horizontal position.
                val first = p1 as l0.p_2
                val second = p2 as l0.p_2
                val coordinates = captured as x_2
                // A null coordinate source leaves that offset at 0L, whose halves read as 0.0f.
                val firstCoords = first.c()
                val secondCoords = second.c()
                var secondOffset = 0L
                val firstOffset: Long
                if (firstCoords != null) {
                    firstOffset = coordinates.l(firstCoords, 0L)
                } else {
                    firstOffset = 0L
                }
                if (secondCoords != null) {
                    secondOffset = coordinates.l(secondCoords, 0L)
                }
                // Each Long packs two Float bit patterns. The low 32 bits of both are compared
                // first, and the high 32 bits only when the low ones are equal; for example, low
                // halves 5f and 5f fall through to the high halves.
                val firstY = (firstOffset and 0xffffffffL).toInt()
                val firstYValue = Float.fromBits(firstY)
                val secondY = (0xffffffffL and secondOffset).toInt()
                if (firstYValue == Float.fromBits(secondY)) {
                    dd.d_2.q(
                        Float.fromBits((firstOffset shr 32).toInt()),
                        Float.fromBits((secondOffset shr 32).toInt())
                    )
                } else {
                    dd.d_2.q(Float.fromBits(firstY), Float.fromBits(secondY))
                }
            }
            12 -> {
                val composer = p1 as v0.q_2
                (captured as t2_2).a(v0.x_2.v(1), composer)
                Unit
            }
            13 -> {
                // Field a of the constraints is read through d3.a_2.g as the height limit that
                // z2_2 receives.
                val layoutSize = (p1 as d3.l_2).a
                val maxHeight = d3.a_2.g((p2 as d3.a_2).a)
                val sheetState = captured as c5_2
                val builder = z2_2(maxHeight, layoutSize, sheetState)
                val anchorsBuilder = s0.p_2()
                // z2_2 fills the builder, whose map a then supplies both the anchors and the
                // containsKey checks below.
                builder.invoke(anchorsBuilder)
                val positions = anchorsBuilder.a
                val anchors = s0.x_2(positions)
                val ordinal = (sheetState.b.h.value as d5_2).ordinal
                var target = d5_2.Hidden
                // Keep Hidden when hidden; otherwise prefer PartiallyExpanded, then Expanded if anchored.
                if (ordinal != 0) {
                    // Ordinal 0 keeps Hidden, 1 and 2 search the anchors, and any other ordinal
                    // throws. For example, ordinal 2 with only Expanded anchored targets Expanded,
                    // and with neither anchored it stays Hidden.
                    if (ordinal != 1 && ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    var candidate = d5_2.PartiallyExpanded
                    if (!positions.containsKey(candidate)) {
                        candidate = d5_2.Expanded
                        if (positions.containsKey(candidate)) {
                            target = candidate
                        }
                    } else {
                        target = candidate
                    }
                }
                // The returned Pair always holds the freshly built anchors, whatever target was
                // chosen.
                Pair(anchors, target)
            }
            14 -> {
                val current = p1 as s.x_2
                val next = p2 as s.x_2
                val postExit = s.x_2.PostExit
                // This is true only when both states are PostExit and the captured object's a.c
                // flag is false.
                current == postExit && next == postExit && !(captured as s.j0_2).a.c
            }
            15 -> {
                val composer = p1 as v0.q_2
                (captured as t.d0_2).a(v0.x_2.v(1), composer)
                Unit
            }
            16 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val node = captured as w.p1_2
                // Launching does not wait for the coroutine, so true is returned before it runs.
                node.y0().launch(block = w.o1_2(node, first, second, null) as suspend CoroutineScope.() -> Unit)
                true
            }
            17 -> {
                val composer = p1 as v0.q_2
                z.n_2.a(captured as h1.r_2, composer, v0.x_2.v(1))
                Unit
            }
            18 -> {
                val layoutSize = (p1 as d3.l_2).a
                // The low 32 bits of the size go in as the second argument. The result is masked
                // into the low half and the high half stays 0, so a result of 40 packs to 40L.
                val offset = ((captured as h1.i_2).a(0, (layoutSize and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or
                    (0L shl 32)
                d3.j_2(offset)
            }
            else -> {
                val layoutSize = (p1 as d3.l_2).a
                val direction = p2 as d3.m_2
                // Unlike kind 18, the whole packed size and the layout direction are passed along
                // with 0L.
                val offset = (captured as h1.j_2).a(0L, layoutSize, direction)
                d3.j_2(offset)
            }
        }
    }
}
