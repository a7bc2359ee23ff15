// The Compose ImageVector under the name the icon helpers use.
package icons

typealias PageSlot = androidx.compose.ui.graphics.vector.ImageVector
