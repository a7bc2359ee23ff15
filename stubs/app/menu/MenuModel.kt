// Stands in for appcompat's MenuBuilder: its root menu and close.
package app.menu

open class MenuModel {
    @JvmField
    var closed = false

    open fun rootMenu(): MenuModel = this

    fun close(closeAllMenus: Boolean) {
        closed = true
    }
}
