// Stands in for foundation's PressInteraction.Release.
package interaction

class Release(@JvmField val press: Press) : Interaction
