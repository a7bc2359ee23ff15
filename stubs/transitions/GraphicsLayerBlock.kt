// Stands in for Compose animation's Crossfade graphicsLayer block (alpha from the animated value); carried, never drawn.
package transitions

import fn.OneArgFunction

class GraphicsLayerBlock(@JvmField val value: Any?, @JvmField val kind: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any? = Unit
}
