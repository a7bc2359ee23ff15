// Stands in for androidx.compose.ui.graphics.vector's ImageVector and its Builder under the names the icon code imports.
package vector

typealias ImageVectorBuilder = u1.e_2
typealias ImageVector = u1.f_2
