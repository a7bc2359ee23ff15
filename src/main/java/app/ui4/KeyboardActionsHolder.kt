/*
 * Holds a keyboard controller; reading keyboardActions before assignment throws.
 */
package app.ui4

import app.view.ClosableResource
import focus.FocusController

class KeyboardActionsHolder(val keyboardController: ClosableResource) {
    lateinit var keyboardActions: KeyboardActionSet

    var focusManager: FocusController? = null
}
