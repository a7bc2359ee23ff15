// Stands in for the marker content type of selectable items.
package app.lazycontent

object ItemTypes {
    @JvmField
    val marker = Any()
}
