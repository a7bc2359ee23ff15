// Stands in for foundation's PressInteraction.Press.
package interaction

class Press(@JvmField val pressPosition: Long) : Interaction
