// Stands in for appcompat's CascadingMenuPopup: its handler and the shown popups.
package app.menu

import android.os.Handler

class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField
    val popupInfos = ArrayList<Any?>()
}
