/*
 * Dispatches a two-argument call to one of eight behaviours chosen by caseIndex, and most of them
 * cast both arguments and pass them on to delegate. Cases 3, 4 and 5 form a chain. Case 3 wraps a
 * new case-4 instance around the same delegate, case 4 wraps a case-5 instance, and case 5 calls
 * delegate with p1 and 0. Case 0 returns db.c0_2.a or null, and case 6 returns the builder's own
 * result. Every other case returns db.c0_2.a, unless the default case throws.
 */
package app.ui2

import app.notify.BranchItem
import io.ktor.util.StringValuesBuilder
import java.io.File
import java.io.IOException

class ActionComposable(val caseIndex: Int, val delegate: sb.p_2?) : sb.p_2 {
    /**
     * The marker flag is ignored. This form builds the same object as the primary constructor.
     */
    constructor(caseIndex: Int, delegate: sb.p_2?, marker: Boolean) : this(caseIndex, delegate) {
    }
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0x0 -> {
                val it = o as BranchItem
                val onNavigate = o1 as sb.a_2?
                val isLoaded = it.itemIsLoaded
                var result: Any? = db.c0_2.a
                // A loaded item runs onNavigate at once. Otherwise a LoadedCallback holding
                // onNavigate goes to delegate along with the item, so delegate must be non-null on
                // that path or the !! throws.
                if (isLoaded) {
                    if (onNavigate != null) {
                        onNavigate.invoke()
                    } else {
                        // The result is null only when the item is loaded and no callback was
                        // given.
                        result = null
                    }
                } else {
                    val callback = LoadedCallback(0, onNavigate)
                    delegate!!.invoke(it, callback)
                }
                return result
            }
            0x1 -> {
                val fullPath = o as String
                val forceRefresh = o1 as Boolean
                delegate!!.invoke(fullPath, forceRefresh)
                return db.c0_2.a
            }
            0x2 -> {
                val p1 = o as v0.q_2
                val p2 = o1 as Int
                // Both flags come from p2: its low bit, and whether its low two bits differ from
                // 2. For example, p2 = 2 gives (0, false) and p2 = 3 gives (1, true). If R returns
                // false, only U is called.
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    val d = delegate
                    // Only this case accepts a null delegate without !!. Each path passes its own
                    // key to Z, and both paths end with p(false).
                    if (d == null) {
                        p1.Z(1378469873)
                    } else {
                        p1.Z(2122676752)
                        d.invoke(p1, 0)
                    }
                    p1.p(false)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x3 -> {
                val p1 = o as v0.q_2
                val p2 = o1 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    // The same delegate is passed down, so the chain 3 to 4 to 5 reaches it
                    // unchanged.
                    l0.x0_2.a(d1.o_2.d(1014770679, ActionComposable(4, delegate), p1), p1, 6)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x4 -> {
                val p1 = o as v0.q_2
                val p2 = o1 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    l0.x0_2.c(d1.o_2.d(32424308, ActionComposable(5, delegate, false), p1), p1, 48)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x5 -> {
                val p1 = o as v0.q_2
                val p2 = o1 as Int
                if (p1.R(p2 and 0x1, (p2 and 0x3) != 0x2)) {
                    delegate!!.invoke(p1, 0)
                } else {
                    p1.U()
                }
                return db.c0_2.a
            }
            0x6 -> {
                val name = o as String
                val values = o1 as List<*>
                // delegate must really be a StringValuesBuilder here. The cast to List<String> is
                // unchecked, so the elements are not checked at this point.
                return (delegate as StringValuesBuilder).appendAll(name, values as List<String>)
            }
            else -> {
                val inputFile = o as File
                val error = o1 as IOException
                // Any caseIndex above 6 lands here. A TERMINATE answer from delegate becomes a
                // thrown pb.o_2 built from the file, and any other answer continues.
                if (delegate!!.invoke(inputFile, error) == pb.n_2.TERMINATE) {
                    throw pb.o_2(inputFile, null, null)
                }
                return db.c0_2.a
            }
        }
    }
}
