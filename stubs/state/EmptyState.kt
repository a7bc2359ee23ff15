// Stands in for Coil's AsyncImagePainter.State.Empty.
package state

object EmptyState
