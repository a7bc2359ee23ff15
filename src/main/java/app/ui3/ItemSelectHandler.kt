/*
 * Click action that puts an item's text on the clipboard, then shows a copied notice.
 */
package app.ui3

import android.content.Context
import app.msg.Msg
import com.catpuppyapp.puppygit.play.pro.R

/** Copies [item]'s text to [clipboard] and says so. */
class ItemSelectHandler(@JvmField val context: Context, @JvmField val clipboard: h2.r1_2, @JvmField val item: k6.BitmaskValue) : sb.a_2 {
    override fun invoke(): Any? {
        clipboard.setText(r2.g_2(item.text()))
        // The notice comes after setText, so it shows only if that call returns normally.
        Msg.requireShow(context.getString(R.string.copied))
        return Unit
    }
}
