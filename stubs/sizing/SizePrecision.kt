// Stands in for Coil's Precision.
package sizing

enum class SizePrecision { EXACT, INEXACT }
