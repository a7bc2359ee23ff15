// Stands in for Compose's BaselineShift.
package paragraph

@JvmInline
value class BaselineOffset(val multiplier: Float)
