// Stands in for foundation's FocusInteraction.Focus.
package interaction

class Focus() : Interaction
