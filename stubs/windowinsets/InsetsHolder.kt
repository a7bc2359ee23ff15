// Stands in for Compose's WindowInsetsHolder view map.
package windowinsets

import android.view.View
import java.util.WeakHashMap

object InsetsHolder {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}
