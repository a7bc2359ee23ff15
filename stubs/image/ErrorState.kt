// Stands in for Coil's AsyncImagePainter.State.Error.
package image

import request.LoadFailure

class ErrorState(@JvmField val painter: Any?, @JvmField val result: LoadFailure)
