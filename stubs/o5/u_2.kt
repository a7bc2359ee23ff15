// Stands in for the image loader's compose AsyncImage functions under their machine names: shown as the description.
package o5

import androidx.compose.material3.Material

object u_2 {
    @JvmStatic
    fun a(state: o_2, contentDescription: String?, modifier: h1.r_2, transform: sb.l_2?, onState: sb.l_2?, alignment: h1.e_2?, contentScale: e2.j_2?, composer: v0.q_2, changed: Int, changed1: Int) =
        Material.text(contentDescription, modifier)

    @JvmStatic
    fun b(modifier: h1.r_2, painter: m_2, contentDescription: String?, alignment: h1.e_2?, contentScale: e2.j_2?, composer: v0.q_2, changed: Int) =
        Material.text(contentDescription, modifier)
}
