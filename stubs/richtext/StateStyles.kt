// Stands in for Compose's TextLinkStyles: a link's style plain, focused, hovered and pressed.
package richtext

data class StateStyles(val style: TextSpanStyle?, val focusedStyle: TextSpanStyle?, val hoveredStyle: TextSpanStyle?, val pressedStyle: TextSpanStyle?)
