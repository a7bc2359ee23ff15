// Stands in for the painter's target and size source in a Coil request.
package image

class PainterCallbacks(@JvmField val painter: ImagePainter)
