// Stands in for the app's one-argument error log.
package common

import android.util.Log

object Logs {
    @JvmStatic
    fun error(msg: String) {
        Log.e("Logs", msg)
    }
}
