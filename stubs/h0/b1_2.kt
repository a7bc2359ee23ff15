// Stands in for foundation text's context-menu area composables: j shows a selection's menu (there is none).
package h0

object b1_2 {
    @JvmStatic
    fun j(manager: l0.o1_2, composer: v0.q_2, changed: Int) {}
}
