// Stands in for androidx.core's ViewCompat.saveAttributeDataForStyleable (a no-op before API 29 and for tools only).
package views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

object ViewStyler {
    @JvmStatic
    fun saveAttributeData(view: View, context: Context, attrs: IntArray, set: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int) {
    }
}
