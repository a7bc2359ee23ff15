// Stands in for Compose UI's popup effect disposer (readable name OverlayDisposer): clears the callback it set.
package app.ui

class OverlayDisposer(@JvmField val state: OverlayState, @JvmField val kind: Int) {
    fun dispose() {
        state.handler = null
    }
}
