package app.util2

import android.content.Context

object TextUtils {
    /** How many entries a list holds, as its footer shows it: matched while filtering, else loaded. */
    @JvmStatic
    fun countLabel(count: Int, filtering: Boolean, context: Context): String = (if (filtering) "Matched: " else "Loaded: ") + count
}
