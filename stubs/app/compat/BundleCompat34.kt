// Stands in for androidx.core's BundleCompat typed lookup on API 34 and up.
package app.compat

import android.os.Bundle

object BundleCompat34 {
    @JvmStatic
    fun getParcelable(key: String, bundle: Bundle): Any? = bundle.getParcelable(key, app.result.ResultRecord::class.java)
}
