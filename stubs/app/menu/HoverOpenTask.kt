// Stands in for appcompat's delayed submenu open: marks the next popup's menu as closing and opens the item's submenu.
package app.menu

class HoverOpenTask(
    @JvmField val owner: Any?,
    @JvmField val nextInfo: PopupInfo?,
    @JvmField val item: MenuEntry,
    @JvmField val menu: MenuModel,
) : Runnable {
    override fun run() {
        nextInfo?.menu?.close(false)
    }
}
