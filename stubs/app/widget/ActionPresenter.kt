// Stands in for appcompat's BaseMenuPresenter: its menu and callback.
package app.widget

import app.menu.MenuCallback
import app.menu.MenuModel

class ActionPresenter(@JvmField val menu: MenuModel, @JvmField var callback: MenuCallback?)
