// Stands in for Compose's FocusRequester as the selection code requests focus.
package app.focus

class FocusHandle {
    @JvmField
    var requested = false

    companion object {
        @JvmStatic
        fun request(handle: FocusHandle) {
            handle.requested = true
        }
    }
}
