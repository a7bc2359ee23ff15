// Stands in for Compose UI's popup/overlay state (readable name OverlayState): the callback installed on it.
package app.ui

class OverlayState {
    @JvmField
    var handler: Any? = null
}
