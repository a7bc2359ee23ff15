// Stands in for appcompat's MenuPresenter.Callback.
package app.menu

interface MenuCallback {
    fun onSubMenuSelected(subMenu: MenuModel): Boolean

    fun onCloseMenu(menu: MenuModel, changed: Boolean)
}
