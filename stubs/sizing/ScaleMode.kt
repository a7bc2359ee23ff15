// Stands in for Coil's Scale.
package sizing

enum class ScaleMode { FILL, FIT }
