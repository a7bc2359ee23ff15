/*
 * Maps an integer kind to one action on owner. Kinds 0 through 13 call owner.c(), kinds 14 through
 * 18 call m4.u_2.b with a fixed route string, and kind 19 passes a computed flag to owner.f.d.
 */
package app.ui2

class NavigationAction(
    val owner: m4.u_2,
    val kind: Int
) : sb.a_2 {
    override fun invoke(): Any? {
        // Kinds 1, 7, 8 and 13 return db.c0_2.a after owner.c(); the other kinds up to 13 return
        // whatever owner.c() returns.
        return when (kind) {
            0 -> owner.c()
            1 -> {
                owner.c()
                db.c0_2.a
            }
            2 -> owner.c()
            3 -> owner.c()
            4 -> owner.c()
            5 -> owner.c()
            6 -> owner.c()
            7 -> {
                owner.c()
                db.c0_2.a
            }
            8 -> {
                owner.c()
                db.c0_2.a
            }
            9 -> owner.c()
            10 -> owner.c()
            11 -> owner.c()
            12 -> owner.c()
            13 -> {
                owner.c()
                db.c0_2.a
            }
            14 -> {
                m4.u_2.b(owner, "domain_credential_list")
                db.c0_2.a
            }
            15 -> {
                m4.u_2.b(owner, "credential_new_or_edit/null")
                db.c0_2.a
            }
            16 -> {
                // Kinds 16 and 17 use the same route string.
                m4.u_2.b(owner, "index")
                db.c0_2.a
            }
            17 -> {
                m4.u_2.b(owner, "index")
                db.c0_2.a
            }
            18 -> {
                m4.u_2.b(owner, "credentialman/xyz")
                db.c0_2.a
            }
            19 -> {
                val dispatcher = owner.f
                val edge = owner.g
                // The flag is true only when owner.g is true and owner.a() is greater than 1.
                val enabled = edge && owner.a() > 1
                dispatcher.d(enabled)
                db.c0_2.a
            }
            else -> {
                val context = owner.a_3
                val n = owner.b.t
                m4.v_2()
            }
        }
    }
}
