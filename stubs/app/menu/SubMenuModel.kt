// Stands in for appcompat's SubMenuBuilder: a menu opened from a parent menu.
package app.menu

class SubMenuModel(@JvmField val parentMenu: MenuModel) : MenuModel() {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}
