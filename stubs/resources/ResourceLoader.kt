// Stands in for appcompat's ResourceManager drawable lookup.
package resources

import android.content.Context
import android.graphics.drawable.Drawable

object ResourceLoader {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
