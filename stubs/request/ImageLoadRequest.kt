// Stands in for Coil's ImageRequest: what it defines and its builder.
package request

import sizing.ScaleMode
import sizing.SizePrecision

class ImageLoadRequest(
    @JvmField val data: Any?,
    @JvmField val target: Any?,
    @JvmField val defined: Defined,
) {
    class Defined(@JvmField val sizeSource: Any?, @JvmField val scaleMode: ScaleMode?, @JvmField val precision: SizePrecision?)

    class Builder(request: ImageLoadRequest) {
        private val data = request.data
        @JvmField var target: Any? = request.target
        @JvmField var sizeSource: Any? = request.defined.sizeSource
        @JvmField var scaleMode: ScaleMode? = request.defined.scaleMode
        @JvmField var precision: SizePrecision? = request.defined.precision

        /** Coil drops its resolved size and scale here; this stand-in resolves none. */
        fun resetResolved() {}

        fun build(): ImageLoadRequest = ImageLoadRequest(data, target, Defined(sizeSource, scaleMode, precision))
    }

    companion object {
        @JvmStatic
        fun newBuilder(request: ImageLoadRequest): Builder = Builder(request)
    }
}
