// Stands in for Compose's Recomposer.State.
package frames

enum class RecomposeState { SHUT_DOWN, IDLE }
