// Stands in for foundation's Interaction under the name the indication code imports.
package interaction

typealias Interaction = androidx.compose.foundation.interaction.Interaction
