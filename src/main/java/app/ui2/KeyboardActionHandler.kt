package app.ui2

import android.view.KeyEvent

/** A text field's IME action: hands [onKey] an Enter key press, as if the key were typed (kind 29). */
class KeyboardActionHandler(@JvmField val kind: Int, @JvmField val onKey: sb.l_2) : sb.l_2 {
    override fun invoke(p1: Any?): Any? {
        onKey.invoke(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return db.c0_2.a
    }
}
