// Stands in for Compose's ComposedModifier: c makes the modifier when composed.
package h1

class m_2(@JvmField val c: Any?) : p_2
