// Stands in for foundation's MutableInteractionSource under the name the gesture code imports.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
