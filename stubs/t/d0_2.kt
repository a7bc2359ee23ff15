// Stands in for the animation tooling's transition under its machine name.
package t

interface d0_2 {
    fun a(changed: Int, composer: v0.q_2) {}
}
