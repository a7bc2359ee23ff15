// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo: the menu a shown popup holds.
package app.menu

class PopupInfo(@JvmField val menu: MenuModel)
