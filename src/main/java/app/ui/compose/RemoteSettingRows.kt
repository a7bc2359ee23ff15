/*
 * Builds one settings row: a label from a string resource and a value read from the labelColor
 * state, with rowType choosing the setting (0 push delay, 1 pull interval, 2 host, anything else
 * port). All four branches share the same container setup and differ only in the texts they add.
 * Push delay and pull interval append "s" to the value. Host and port instead add a third text
 * holding the require-restart-service string. rowTextSizeSp goes to the label call, and rowPadding
 * goes to the value and note calls.
 */
package app.ui.compose

import com.catpuppyapp.puppygit.play.pro.R

/**
 * Settings rows showing a label and its current value; [rowType] picks which setting is shown.
 */
class RemoteSettingRows(
    val rowTextSizeSp: Long,
    val labelColor: v0.y0_2<String>,
    val rowPadding: Long,
    val rowType: Int,
) : (Any?, Any?) -> Any? {
    /**
     * In every branch, p1 is cast to the composer type and p2 to Int, so other argument types
     * throw; the return value is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches are matched by exact value, so any rowType other than 0, 1 or 2, including
        // negative ones, falls through to the port row.
        when (rowType) {
            0 -> {
                val composer = p1 as v0.q_2
                // With p2 = 2, the low bit is 0 and the two low bits equal 2, so only composer.U()
                // runs; any other value of the two low bits builds the row.
                if (composer.R(p2 as Int and 1, p2 and 3 != 2)) {
                    val materializeArg0 = z.q_2.a(z.j_2.c, h1.c_2.o, composer, 0)
                    // java.lang.Long.hashCode folds the Long into an Int by XOR of its upper and
                    // lower 32 bits, so T = 5 gives 5. This Int is compared with composer.O()
                    // below.
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val localsProvider = composer.l()
                    val modifierSnapshot = h1.a_2.c(h1.o_2.c, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    // Exactly one of k(nodeFactory) and n0() runs, chosen by composer.S, between
                    // the d0() call and the later p(true).
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(materializeArg0, g2.j_2.f, composer)
                    v0.x_2.s(localsProvider, g2.j_2.e, composer)
                    val compoundKeyHash = g2.j_2.g
                    // o2.u_2.v runs only when composer.S is set or O() differs from the hash
                    // computed above. An unchanged hash with S clear leaves it uncalled.
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, compoundKeyHash)
                    }
                    v0.x_2.s(modifierSnapshot, g2.j_2.d, composer)
                    // r0.b6_2.b is called for the label and then for the value, between d0() and
                    // p(true). The value call differs in its size argument, the added v2.s_2.g
                    // argument and its flag words.
                    r0.b6_2.b(zb.k0_2.E(R.string.push_delay, composer), null, 0L, rowTextSizeSp, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xc00, 0x0, 0x1fff6)
                    // The value is read from the state on each call, so a value of "30" is shown
                    // as "30s", and an empty value shows only "s".
                    r0.b6_2.b(this@RemoteSettingRows.labelColor.value + "s", null, 0L, rowPadding, null, v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30c00, 0x0, 0x1ffd6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as v0.q_2
                if (composer.R(p2 as Int and 1, p2 and 3 != 2)) {
                    val materializeArg0 = z.q_2.a(z.j_2.c, h1.c_2.o, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val localsProvider = composer.l()
                    val modifierSnapshot = h1.a_2.c(h1.o_2.c, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(materializeArg0, g2.j_2.f, composer)
                    v0.x_2.s(localsProvider, g2.j_2.e, composer)
                    val compoundKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, compoundKeyHash)
                    }
                    v0.x_2.s(modifierSnapshot, g2.j_2.d, composer)
                    // This is the same setup as case 0; only the label resource differs.
                    r0.b6_2.b(zb.k0_2.E(R.string.pull_interval, composer), null, 0L, rowTextSizeSp, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xc00, 0x0, 0x1fff6)
                    r0.b6_2.b(this@RemoteSettingRows.labelColor.value + "s", null, 0L, rowPadding, null, v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30c00, 0x0, 0x1ffd6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            // In the host row, the value is shown without a suffix and a third text follows it.
            2 -> {
                val composer = p1 as v0.q_2
                if (composer.R(p2 as Int and 1, p2 and 3 != 2)) {
                    val materializeArg0 = z.q_2.a(z.j_2.c, h1.c_2.o, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val localsProvider = composer.l()
                    val modifierSnapshot = h1.a_2.c(h1.o_2.c, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(materializeArg0, g2.j_2.f, composer)
                    v0.x_2.s(localsProvider, g2.j_2.e, composer)
                    val compoundKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, compoundKeyHash)
                    }
                    v0.x_2.s(modifierSnapshot, g2.j_2.d, composer)
                    r0.b6_2.b(zb.k0_2.E(R.string.host, composer), null, 0L, rowTextSizeSp, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xc00, 0x0, 0x1fff6)
                    r0.b6_2.b(this@RemoteSettingRows.labelColor.value, null, 0L, rowPadding, null, v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30c00, 0x0, 0x1ffd6)
                    // The restart note uses rowPadding like the value, and adds v2.o_2(1) as its
                    // fifth argument where the value call passes null.
                    r0.b6_2.b(zb.k0_2.E(R.string.require_restart_service, composer), null, 0L, rowPadding, v2.o_2(1), v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30c00, 0x0, 0x1ffc6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                // The port row is built exactly like the host row, with the port label instead.
                val composer = p1 as v0.q_2
                if (composer.R(p2 as Int and 1, p2 and 3 != 2)) {
                    val materializeArg0 = z.q_2.a(z.j_2.c, h1.c_2.o, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val localsProvider = composer.l()
                    val modifierSnapshot = h1.a_2.c(h1.o_2.c, composer)
                    val nodeFactory = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(materializeArg0, g2.j_2.f, composer)
                    v0.x_2.s(localsProvider, g2.j_2.e, composer)
                    val compoundKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        o2.u_2.v(hashCode, composer, hashCode, compoundKeyHash)
                    }
                    v0.x_2.s(modifierSnapshot, g2.j_2.d, composer)
                    r0.b6_2.b(zb.k0_2.E(R.string.port, composer), null, 0L, rowTextSizeSp, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xc00, 0x0, 0x1fff6)
                    r0.b6_2.b(this@RemoteSettingRows.labelColor.value, null, 0L, rowPadding, null, v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30c00, 0x0, 0x1ffd6)
                    r0.b6_2.b(zb.k0_2.E(R.string.require_restart_service, composer), null, 0L, rowPadding, v2.o_2(1), v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30c00, 0x0, 0x1ffc6)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
