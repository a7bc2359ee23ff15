// Stands in for Coil's AsyncImagePainter.State.Success.
package image

import request.LoadSuccess

class SuccessState(@JvmField val painter: Any, @JvmField val result: LoadSuccess)
