// Stands in for Compose's keyboard controller on a view: refresh restarts the view's input.
package platform

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardController(@JvmField val view: View) : Keyboard {
    fun refresh() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.restartInput(view)
    }
}
