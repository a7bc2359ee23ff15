// Stands in for the material Close icon under the name the dialogs import.
package icons

object CloseIcons {
    @JvmStatic fun close(): u1.f_2 = ub.a_2.u()
}
