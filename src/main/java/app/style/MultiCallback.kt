/*
 * Runs one of several callbacks chosen by kind. Each branch casts receiver and extra to the types
 * it needs and treats the single argument as its input. Kind 0 tokenizes a source string into a
 * style receiver. Kind 1 sends a derived value to a channel. Kind 2 passes on a scale difference,
 * and kind 3 hands its argument to two handlers. Kind 4 records a shutdown cause under a lock.
 * Kind 5 resolves a font request to a typeface through a shared locked cache. Kind 6 updates a
 * locked buffer, and any other kind rebuilds a style map per scope. Only kind 5 returns a computed
 * value; the rest return Unit.
 */
package app.style

import a.a_2
import app.core.u0_2
import app.core.x_2
import app.core.y_2
import android.os.Bundle
import app.analysis.ScopeTokens
import app.callback.CollectingCallback
import app.highlight.StyleReceiver
import app.highlight.StyleResolver
import app.language.MarchingLanguage
import app.scope.ScopeTable
import app.scope.StyleScope
import app.token.TokenSource
import app.token.TokenSourceAction
import eb.o_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import q.k0_2
import q.l0_2
import q.u_2
import uc.c_2
import uc.w_2
import v0.r1_2
import v0.s1_2
import v2.d0_2
import v2.e0_2
import v2.f0_2
import v2.j_2
import v2.s_2
import v2.z_2

/**
 * The casts are unchecked, so a kind paired with the wrong receiver or extra throws
 * ClassCastException at the first cast in its branch.
 */
class MultiCallback(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val self = receiver as MarchingLanguage
                val src = extra as String
                val receiver = p1 as StyleReceiver
                // The source is wrapped as a TokenSource with its flag set and tokenized with a
                // fresh empty Bundle, and the output goes to the receiver given as the argument.
                self.tokenizer.tokenize(
                    TokenSourceAction(
                        TokenSource(src, true)
                    ),
                    Bundle(),
                    receiver
                )
            }
            1 -> {
                val self = receiver as b2.d_2
                @Suppress("UNCHECKED_CAST")
                val channel = extra as SendChannel<Any?>
                val tx = p1 as y_2
                a_2.d(self, tx)
                // When x_2.c reports true the branch returns before g or a are called, and nothing
                // is sent.
                if (x_2.c(tx)) {
                    return Unit
                }
                val js = x_2.g(tx, false)
                tx.a()
                // trySend does not suspend; if the channel cannot take the value, the returned
                // result is ignored and the value is not delivered.
                channel.trySend(c_2(js))
                return Unit
            }
            2 -> {
                val self = receiver as s0.l_2
                val slider = extra as w_2
                val item = p1 as t.b_2
                val oldScale = (item.d() as Number).toFloat()
                val anchor = (slider.a.value as Number).toFloat()
                // An item value of 1.5 against a slider value of 1.0 passes 0.5; a negative
                // difference is passed unchanged.
                self.a(oldScale - anchor)
                return Unit
            }
            3 -> {
                (receiver as v0.w_2).z(p1)
                (extra as l0_2<Any?>?)?.a(p1)
                return Unit
            }
            4 -> {
                val self = receiver as s1_2
                val dec = extra as Throwable?
                val cause = p1 as Throwable?
                synchronized(self.b) {
                    var closeCause = dec
                    if (closeCause != null) {
                        var other = cause
                        if (other != null) {
                            // a cancellation is not recorded as a suppressed cause
                            if (other is CancellationException) other = null
                            // Any other cause is attached to dec through a_2.e. dec itself stays
                            // the recorded cause, and when dec is null the argument is ignored
                            // entirely.
                            if (other != null) a_2.e(closeCause, other)
                        }
                    } else {
                        closeCause = null
                    }
                    self.d = closeCause
                    self.t.value = r1_2.ShutDown
                }
            }
            5 -> {
                val style = receiver as j_2
                val mi = extra as v2.c0_2
                @Suppress("UNCHECKED_CAST")
                val ping = p1 as (Any?) -> Any?
                val parent = style.d
                val fontLoader = style.a
                val createDefault = style.f
                val family = mi.a
                var result: Any?
                if (family !is v2.l_2) {
                    result = null
                } else {
                    var styleList = family.e
                    val extraPane = mi.b
                    val start = mi.c
                    // exact weight and style first, then the closest available weight
                    var requested = styleList.filter { it.a == extraPane && it.b == start }
                    // If no entry matches both weight and style, the list is narrowed to the
                    // requested style when any such entry exists. The weight is then chosen by how
                    // the requested weight compares with s_2.d and s_2.e.
                    if (requested.isEmpty()) {
                        val sameStyle = styleList.filter { it.b == start }
                        if (sameStyle.isNotEmpty()) {
                            styleList = sameStyle
                        }
                        val target = extraPane.c
                        if (extraPane.a(s_2.d) < 0) {
                            val (lower, higher) = closestWeights(styleList, target, null, null)
                            val chosen = lower ?: higher
                            // If both neighbours are null, chosen is null, the filter matches
                            // nothing, and the default typeface is used below.
                            requested = styleList.filter { it.a == chosen }
                        } else if (extraPane.a(s_2.e) > 0) {
                            val (lower, higher) = closestWeights(styleList, target, null, null)
                            val chosen = higher ?: lower
                            requested = styleList.filter { it.a == chosen }
                        } else {
                            // Between the two bounds, weights up to s_2.e are tried first,
                            // preferring the heavier neighbour. Only if none qualifies are weights
                            // from s_2.e upward searched.
                            val (lower, higher) = closestWeights(styleList, target, null, s_2.e)
                            val chosen = higher ?: lower
                            requested = styleList.filter { it.a == chosen }
                            if (requested.isEmpty()) {
                                val (lowerAbove, higherAbove) = closestWeights(styleList, target, s_2.e, null)
                                val chosenAbove = higherAbove ?: lowerAbove
                                requested = styleList.filter { it.a == chosenAbove }
                            }
                        }
                    }
                    val fontCache = parent.a
                    val asyncFonts: List<*>?
                    val typefaceValue: Any?
                    if (requested.size > 0) {
                        val first = requested[0]
                        var loaded: Any? = null
                        var cached = false
                        // The lookup checks d and then e. A hit in either map counts as cached, so
                        // the loader is skipped even when the stored value is null.
                        synchronized(fontCache.f as qa.a_2) {
                            val key = v2.e_2(first)
                            var entry = (fontCache.d as u_2<Any, Any>).c(key) as v2.d_2?
                            if (entry == null) {
                                entry = (fontCache.e as k0_2<Any?, Any?>).g(key) as v2.d_2?
                            }
                            if (entry != null) {
                                loaded = entry.a
                                cached = true
                            }
                        }
                        if (!cached) {
                            // Loading runs outside the lock. If the loader throws, createDefault
                            // supplies the value, which is then cached like a loaded one.
                            loaded = try {
                                fontLoader.b(first)
                            } catch (e: Exception) {
                                createDefault.invoke(mi)
                            }
                            val key = v2.e_2(first)
                            synchronized(fontCache.f as qa.a_2) {
                                // A null value is stored in e and a non-null one in d, under the
                                // same key shape the lookup uses.
                                if (loaded == null) {
                                    (fontCache.e as k0_2<Any?, Any?>).m(key, v2.d_2(null))
                                } else {
                                    (fontCache.d as u_2<Any, Any>).d(key, v2.d_2(loaded))
                                }
                            }
                        }
                        // A null from the cache or the loader still yields a typeface through
                        // createDefault before o0.d_2.t combines it with the matched entry and
                        // mi's fields.
                        val typeface = loaded ?: createDefault.invoke(mi)
                        asyncFonts = null
                        typefaceValue = o0.d_2.t(mi.d, typeface, first, mi.b, mi.c)
                    } else {
                        asyncFonts = null
                        typefaceValue = createDefault.invoke(mi)
                    }
                    result = if (asyncFonts == null) {
                        e0_2(typefaceValue, true)
                    } else {
                        val request = v2.c_2(asyncFonts, typefaceValue, mi, parent.a, ping, fontLoader)
                        @Suppress("UNCHECKED_CAST")
                        parent.b.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = u0_2(request, null, 17) as suspend CoroutineScope.() -> Unit
                        )
                        d0_2(request)
                    }
                }
                // In the fallback, a null or v2.f_2 family asks v2.x_2.b with the weight and mi.c.
                // A v2.u_2 family is passed to e, and any other family throws
                // IllegalStateException.
                if (result == null) {
                    val constrained = style.e.d as v2.x_2
                    val requestedFamily = mi.a
                    val collapsed = mi.c
                    val weight = mi.b
                    val entry: e0_2? = if (requestedFamily == null || requestedFamily is v2.f_2) {
                        e0_2(constrained.b(weight, collapsed), true)
                    } else if (requestedFamily is v2.u_2) {
                        e0_2(constrained.e(requestedFamily, weight, collapsed), true)
                    } else {
                        null
                    }
                    if (entry == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = entry
                }
                return result
            }
            6 -> {
                val self = receiver as org.eclipse.tm4e.core.internal.grammar.i_2
                val font = extra as v2.c0_2
                val result = p1 as f0_2
                val slot = self.d as qa.a_2
                synchronized(slot) {
                    // All of this runs under the lock on self.d. A result whose c() is true is
                    // stored under font; otherwise font is passed to the buffer's e.
                    val buffer = self.e as u_2<Any, Any>
                    if (result.c()) buffer.d(font, result) else buffer.e(font)
                }
            }
            else -> {
                val tokenKeys = receiver as v9.e_2
                val editorState = extra as ScopeTokens
                @Suppress("UNCHECKED_CAST")
                val styleMap = p1 as MutableMap<Any?, Any?>
                // Scopes are visited by index so that each index also selects that scope's tokens.
                // A null slot is skipped, and when two scopes share a key only the later list
                // remains.
                val familyCache = (tokenKeys.d as ScopeTable).scopes
                val size = familyCache.size
                for (index in 0 until size) {
                    val item = o_2.v0(index, familyCache) ?: continue
                    val token = item as StyleScope
                    val tokens = editorState.tokensFor(index)
                    val outputList = ArrayList<Any?>()
                    // Each scope gets a fresh list, which CollectingCallback fills as
                    // StyleResolver matches the scope's selector against its tokens.
                    StyleResolver.resolve(token.selector(), tokens, CollectingCallback(outputList, 7))
                    styleMap[token.key] = outputList
                }
                return Unit
            }
        }
        return Unit
    }

    // Finds the closest lighter and heavier weights, limited to the given bounds; an exact match fills both.
    private fun closestWeights(fonts: List<z_2>, target: Int, min: s_2?, max: s_2?): Pair<s_2?, s_2?> {
        var lower: s_2? = null
        var higher: s_2? = null
        for (font in fonts) {
            val fontWeight = font.a
            // Bounds are inclusive: with a min weight of 400, a weight of 400 is kept and 350 is
            // skipped.
            if (min != null && fontWeight.c < min.c) continue
            if (max != null && fontWeight.c > max.c) continue
            val value = fontWeight.c
            // Weights 300, 600 and 800 against target 500 give lower 300 and higher 600. Target
            // 600 takes the exact branch and returns 600 for both.
            if (value < target) {
                if (lower == null || value > lower.c) {
                    lower = fontWeight
                }
            } else if (value > target) {
                if (higher == null || value < higher.c) {
                    higher = fontWeight
                }
            } else {
                lower = fontWeight
                higher = fontWeight
                break
            }
        }
        return Pair(lower, higher)
    }
}
