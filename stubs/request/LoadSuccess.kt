// Stands in for Coil's SuccessResult.
package request

import android.graphics.drawable.Drawable

class LoadSuccess(@JvmField val drawable: Drawable) : LoadResult
