// Stands in for Coil's ErrorResult.
package request

import android.graphics.drawable.Drawable

class LoadFailure(@JvmField val drawable: Drawable?, @JvmField val throwable: Throwable) : LoadResult
