// Stands in for androidx.activity's ActivityResultRegistry under the readable name the launcher code imports.
package app.activity

import android.os.Bundle

open class ResultRegistry {
    @JvmField val pendingResults = Bundle()
    @JvmField val requestCodeToKey = LinkedHashMap<Int, String>()
    @JvmField val keyToRequestCode = LinkedHashMap<String, Int>()
    @JvmField val parsedPendingResults = LinkedHashMap<String, Any?>()
    @JvmField val keyToCallback = LinkedHashMap<String, app.result.ResultEntry>()
}
