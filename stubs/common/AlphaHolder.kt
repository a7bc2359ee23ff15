// Stands in for a Compose node that keeps an animated alpha.
package common

import animation.AnimatedFloat

class AlphaHolder(@JvmField val alpha: AnimatedFloat)
