package app.ui.compose

import android.view.KeyEvent

/** A key handler: pressing Enter runs [onEnter] and takes the key; other keys pass on. */
class KeyEventHandler(val kind: Int, val onEnter: Function0<*>) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = event as? KeyEvent ?: return false
        if (key.keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (key.action == KeyEvent.ACTION_DOWN) onEnter.invoke()
        return true
    }
}
