// Stands in for androidx.compose.ui.unit's Density under the package the view code imports.
package ui.unit

typealias Density = androidx.compose.ui.unit.Density

fun ScreenDensity(density: Float, fontScale: Float): Density = androidx.compose.ui.unit.Density(density, fontScale)
