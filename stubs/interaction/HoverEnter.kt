// Stands in for foundation's HoverInteraction.Enter.
package interaction

class HoverEnter() : Interaction
