// Stands in for foundation's default indication node: the pressed, hovered and focused flags it draws from.
package indication

class IndicationState {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}
