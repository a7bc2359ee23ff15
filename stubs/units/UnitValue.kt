// Stands in for Compose's TextUnit as the saver code reads it: the packed value.
package units

@JvmInline
value class UnitValue(val packed: Long)
