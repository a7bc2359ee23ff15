// Stands in for foundation's PressInteraction.Cancel.
package interaction

class Cancel(@JvmField val press: Press) : Interaction
