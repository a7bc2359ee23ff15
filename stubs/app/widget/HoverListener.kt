// Stands in for appcompat's MenuItemHoverListener and the popup's dismiss listener.
package app.widget

import android.view.MenuItem
import app.menu.MenuEntry
import app.menu.MenuModel

interface HoverListener {
    fun scheduleSubMenuOpen(item: MenuModel, isDefaultMenu: MenuEntry)

    fun onItemSelected(menu: MenuModel, item: MenuItem?)

    fun onDismiss()
}
