// The Compose SolidColor brush under the name the icon helpers use.
package paint

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
