/*
 * Packs many unrelated two-argument callbacks into one class: the integer kind picks one branch of
 * invoke, and target holds the object that branch casts and uses. Each branch casts its arguments
 * to the types it expects, so a kind, target or argument that doesn't match fails with
 * ClassCastException at the call. Several branches share one pattern: run a body only when
 * composer.R accepts the bits of changed, otherwise call composer.U. The last two branches filter
 * a changed set, either adding accepted elements to a pending collection under a lock or
 * forwarding the whole set to a channel.
 */
package app.callbacks

import android.content.Context
import android.graphics.RectF
import com.catpuppyapp.puppygit.activity.MainActivity
import app.ui3.o3_2
import app.ui3.o5_2
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import io.ktor.server.netty.http2.NettyHttp2ApplicationResponse
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import r0.b6_2
import r0.l4_2

class ActionLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke; values 0 to 22 have their own branch, and any other value,
     * negative ones included, reaches the final channel branch.
     */
    val kind: Int
    /**
     * Cast to a different type in each branch, so it must match the kind it was built with.
     */
    val target: Any?

    constructor(arity: Int, kind: Int, target: Any?) {
        this.target = target
        this.kind = kind
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        if (this.kind == 0) {
            val controller = target as AppController
            controller.Content(v0.x_2.v(1), first as v0.q_2)
            return Unit
        } else if (this.kind == 1) {
            val onItemClick = target as o5.w_2
            onItemClick.invoke(first as Int)
            return Unit
        } else if (this.kind == 2) {
            val contentWrapper = target as v6.i_2
            val composer = first as v0.q_2
            val changed = second as Int
            // The body runs only if R returns true for the low bit of changed and for whether its
            // two low bits differ from 2; for changed = 2, R gets 0 and false.
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                val content = contentWrapper.x
                // Both paths call Z, with different constants, before the shared p(false) call, so
                // a null content only skips content.invoke.
                if (content == null) {
                    composer.Z(-1460002954)
                } else {
                    composer.Z(507092459)
                    content.invoke(composer, 0)
                }
                composer.p(false)
            } else {
                composer.U()
            }
            return Unit
        } else if (this.kind == 3) {
            val table = target as CharArray
            val strip = first as CharSequence
            // Searches case-sensitively from index second; for example, table ['b'], strip "abc"
            // and start 0 give index 1, returned as Pair(1, 1), and no match returns null.
            val indexOf = strip.indexOfAny(table, second as Int, false)
            return if (indexOf < 0) null else Pair(indexOf, 1)
        } else if (this.kind == 4) {
            val fn = target as (Any?, Any?) -> Any?
            val scope = first as e1.a_2
            val items = fn(scope, second)
            val items2 = items as List<*>
            val size = items2.size
            for (i in 0 until size) {
                val item: Any? = items2[i]
                // Null items are never checked, and a null saver accepts every item; the first
                // item that b rejects throws, naming its index.
                if (item != null) {
                    val saver = scope.d
                    if (saver != null && !saver.b(item)) {
                        val message = "item at index $i can't be saved: $item"
                        throw IllegalArgumentException(message.toString())
                    }
                }
            }
            // An empty list yields null rather than an empty copy; otherwise a new ArrayList with
            // the same items is returned.
            return if (!items2.isEmpty()) ArrayList<Any?>(items2) else null
        } else if (this.kind == 5) {
            val activity: Context = target as MainActivity
            val composer = first as v0.q_2
            val changed = second as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                val applicationContext = activity.applicationContext
                y7.b_2.a(applicationContext, e6.a_2.a, composer, 48)
            } else {
                composer.U()
            }
            return Unit
        } else if (this.kind == 6) {
            val observer = target as f1.x_2
            val changed = first as Set<*>
            val state = observer.b
            while (true) {
                // Merges changed into the stored value: null becomes the set itself, a Set is
                // combined through I, a List goes through H0 with H(changed), and any other value
                // goes to d.
                val old = state.get()
                val set: Any? = if (old == null) {
                    changed
                } else if (old is Set<*>) {
                    ub.a_2.I(old, changed)
                } else if (old is List<*>) {
                    eb.o_2.H0(ub.a_2.H(changed), old)
                } else {
                    v0.r_2.d("Unexpected notification")
                }
                // retry only while the stored value is still the one that was read
                do {
                    if (state.compareAndSet(old, set)) {
                        // The callback a runs only after a successful swap and only when c() is
                        // true; a lost race falls back to the outer loop, which re-reads and
                        // merges again.
                        if (observer.c()) {
                            observer.a.invoke(androidx.lifecycle.k0_2(observer, 14))
                        }
                        return Unit
                    }
                } while (state.get() === old)
            }
        } else if (this.kind == 7) {
            val callback = target as (Any?, Any?, Any?) -> Any?
            val curRepo = first as k6.e_2
            val act = second as Function0<*>
            callback.invoke(curRepo, act, a5.a_2(5))
            return Unit
        } else if (this.kind == 8) {
            g6.r0_2.b(target as h1.r_2, first as v0.q_2, v0.x_2.v(1))
            return Unit
        } else if (this.kind == 9) {
            val holder = target as q6.j_2
            val composer = first as v0.q_2
            val changed = second as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                b6_2.b(holder.a, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070)
            } else {
                composer.U()
            }
            return Unit
        } else if (this.kind == 10) {
            g6.h1_2.K(target as m1.p_2, first as v0.q_2, v0.x_2.v(7))
            return Unit
        } else if (this.kind == 11) {
            val entry = target as l7.r_2
            val composer = first as v0.q_2
            val changed = second as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                val entryChanged = composer.d(entry.ordinal)
                // The value stored via O is reused across calls; a new o3_2 is built and stored
                // with k0 only when d reports that the ordinal changed or the stored value is
                // v0.l_2.a.
                var onClick = composer.O()
                if (entryChanged || onClick === v0.l_2.a) {
                    onClick = o3_2(entry, 0)
                    composer.k0(onClick)
                }
                l4_2.f(onClick as () -> Unit, null, false, null, g6.m0.F0, composer, 196608, 30)
            } else {
                composer.U()
            }
            return Unit
        } else if (this.kind == 12) {
            o5_2.v(target as z.w0_2, first as v0.q_2, v0.x_2.v(1))
            return Unit
        } else if (this.kind == 13) {
            return URLParserKt.a(target as URLBuilder, first as String, second as List<String>)
        } else if (this.kind == 14) {
            return NettyHttp2ApplicationResponse.c(target as NettyHttp2ApplicationResponse, first as String, second as List<String>)
        } else if (this.kind == 15) {
            return SafeCollector_commonKt.a(target as SafeCollector<*>, first as Int, second as ib.g_2)
        } else if (this.kind == 16) {
            return FutureKt.c(target as CompletableDeferred<Any?>, first, second as Throwable?)
        } else if (this.kind == 17) {
            ue.a_2.b(target as n4.p_2, first as v0.q_2, v0.x_2.v(1))
            return Unit
        } else if (this.kind == 18) {
            val failed = target as ArrayList<Any?>
            val c = first as k6.a_2
            // Every call appends, so passing the same object twice adds it twice; the cast rejects
            // anything that is not a k6.a_2.
            failed.add(c)
            return Unit
        } else if (this.kind == 19) {
            val mode = target as o1.a_2
            val rect = o1.h0_2.B(first as RectF)
            val other = o1.h0_2.B(second as RectF)
            val result: Boolean
            // Only mode.a equal to 24 uses g; any other value tests whether the center of rect
            // lies inside other.
            when (mode.a) {
                24 -> result = rect.g(other)
                else -> {
                    // the packed long holds x in the high and y in the low 32 bits
                    val center = rect.b()
                    val x = Float.fromBits((center shr 32).toInt())
                    val y = Float.fromBits((center and 0xffffffffL).toInt())
                    // Bounds are half-open, x in [other.a, other.c) and y in [other.b, other.d);
                    // with other 0, 0, 10, 10, a center at (10, 5) gives false and (0, 5) gives
                    // true.
                    val inLeft = x >= other.a
                    result = (x < other.c) and inLeft and (y >= other.b) and (y < other.d)
                }
            }
            return result
        } else if (this.kind == 20) {
            val holder = target as uc.l_2
            val composer = first as v0.q_2
            val changed = second as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                holder.a.b.invoke(composer, 0)
            } else {
                composer.U()
            }
            return Unit
        } else if (this.kind == 21) {
            val owner = target as d1.p_2
            // The three type checks are independent, so a value matching several types runs every
            // matching block.
            if (second is v0.j_2) {
                var observers = owner.h
                // observers is created on first use and kept in owner.h, so later calls add to the
                // same instance.
                if (observers == null) {
                    q.t0_2.a
                    observers = q.l0_2()
                    owner.h = observers
                }
                observers.j(second)
                owner.f.b(second)
            }
            if (second is v0.u1_2) {
                owner.d(second)
            }
            if (second is v0.q1_2) {
                second.d()
            }
            return Unit
        } else if (this.kind == 22) {
            val recomposer = target as v0.s1_2
            val changed = first as Set<*>
            var continuation: CancellableContinuation<Unit>? = null
            // pending and the state are read and changed only while recomposer.b is held.
            synchronized(recomposer.b) {
                // Enum values compare by declaration order, so only states at or after Idle accept
                // changes; earlier states drop the set and leave continuation null.
                if ((recomposer.t.value as v0.r1_2) >= v0.r1_2.Idle) {
                    val pending = recomposer.g
                    if (changed is x0.g_2) {
                        val scatterSet = changed.c
                        val table = scatterSet.b
                        val metadata = scatterSet.a
                        // Each long in metadata holds eight one-byte slot entries; because
                        // lastIndex is size - 2, an array of fewer than two longs is treated as
                        // empty.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            // walk the occupied slots of each metadata group
                            var pos = 0
                            while (true) {
                                var bitmask = metadata[pos]
                                // A group whose mask expression equals the constant is skipped
                                // without reading its bytes.
                                if (((bitmask.inv() shl 7) and bitmask and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // group at lastIndex, since (pos - lastIndex).inv() is
                                    // negative only when pos equals lastIndex; for example, size 3
                                    // gives lastIndex 1, so pos 0 reads 8 bytes, pos 1 reads 7,
                                    // and then the loop stops.
                                    val count = 8 - (pos - lastIndex).inv().ushr(31)
                                    for (index in 0 until count) {
                                        // A byte below 128 marks a used slot whose key sits at
                                        // table[pos * 8 + index]; the shift by 8 moves to the next
                                        // byte.
                                        if ((bitmask and 0xffL) < 128L) {
                                            val key = table[(pos shl 3) + index]
                                            // A d0_2 key is added only if h(1) is true, and every
                                            // other key is added unconditionally; the plain-set
                                            // loop below keeps the same rule.
                                            if (key !is f1.d0_2 || key.h(1)) {
                                                pending.a(key)
                                            }
                                        }
                                        bitmask = bitmask shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (pos == lastIndex) {
                                    break
                                }
                                pos += 1
                            }
                        }
                    } else {
                        for (element in changed) {
                            if (element is f1.d0_2 && !element.h(1)) {
                                continue
                            }
                            pending.a(element)
                        }
                    }
                    // t() is called only in the accepting state, and its result is kept so it can
                    // be resumed once the lock is released.
                    continuation = recomposer.t()
                }
            }
            // Resuming after the synchronized block means whatever resume runs does not hold
            // recomposer.b.
            continuation?.resume(Unit)
            return Unit
        } else {
            val channel: SendChannel<Any?> = target as Channel<Any?>
            val changed = first as Set<*>
            // forward the set once it holds an object that is no d0_2 state or was read with flag 4
            if (changed is x0.g_2) {
                val scatterSet = changed.c
                val table = scatterSet.b
                val metadata = scatterSet.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var pos = 0
                    while (true) {
                        var bitmask = metadata[pos]
                        // The same slot walk as kind 22, but the first accepted key ends the call.
                        if (((bitmask.inv() shl 7) and bitmask and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (pos - lastIndex).inv().ushr(31)
                            for (index in 0 until count) {
                                if ((bitmask and 0xffL) < 128L) {
                                    val key = table[(pos shl 3) + index]
                                    if (key !is f1.d0_2 || key.h(4)) {
                                        // The whole set is sent, not the matching key, and at most
                                        // once per call; the trySend result is ignored, so a send
                                        // that fails is dropped.
                                        channel.trySend(changed)
                                        return Unit
                                    }
                                }
                                bitmask = bitmask shr 8
                            }
                            if (count != 8) break
                        }
                        if (pos == lastIndex) {
                            break
                        }
                        pos += 1
                    }
                }
                return Unit
            }
            if (changed.isEmpty()) return Unit
            for (element in changed) {
                if (element is f1.d0_2 && !element.h(4)) {
                    continue
                }

                channel.trySend(changed)
                return Unit

            }
            return Unit
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wraps a plain function so invoke takes the kind 4 branch, which checks and copies the list
     * the function returns.
     */
    constructor(function: (Any?, Any?) -> Any?) {
        this.kind = 4

        this.target = function
    }
}
