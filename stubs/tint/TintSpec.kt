// Stands in for appcompat's TintInfo.
package tint

import android.content.res.ColorStateList
import android.graphics.PorterDuff

class TintSpec(@JvmField val tintList: ColorStateList?, @JvmField val tintMode: PorterDuff.Mode?)
