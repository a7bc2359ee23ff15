// Stands in for foundation's FocusInteraction.Unfocus.
package interaction

class Unfocus(@JvmField val focus: Focus) : Interaction
