// Stands in for foundation's HoverInteraction.Exit.
package interaction

class HoverExit(@JvmField val enter: HoverEnter) : Interaction
