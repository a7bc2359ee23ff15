// Stands in for the text cursor's blink state: its alpha and whether it blinks.
package cursor

import animation.AnimatedFloat

class CursorBlink(@JvmField val alpha: AnimatedFloat, @JvmField val isBlinking: Boolean)
