// Stands in for androidx.core's BundleCompat: typed parcelable list reads.
package compat

import android.os.Bundle
import android.os.Parcelable

object BundleHelper {
    @JvmStatic
    fun <T : Parcelable> getParcelableList(bundle: Bundle, key: String, clazz: Class<T>): ArrayList<T>? =
        bundle.getParcelableArrayList(key, clazz)
}
