// Stands in for appcompat's TintTypedArray.
package styling

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Reads the TypedArray directly; appcompat's TintTypedArray loads resource values through
 * AppCompatResources.
 */
class StyledAttributes(@JvmField val typedArray: TypedArray) {
    fun getColorStateList(index: Int): ColorStateList? = typedArray.getColorStateList(index)

    fun recycle() = typedArray.recycle()

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): StyledAttributes =
            StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }
}
