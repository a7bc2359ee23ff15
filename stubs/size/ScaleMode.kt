// Stands in for Coil's Scale: how a source is fitted into its destination.
package size

enum class ScaleMode { FILL, FIT }
