// Stands in for Compose foundation's minimum scroll offset of lazy animations, in dp.
package app.lazylayout

object ScrollThresholds {
    @JvmField
    val minimumOffset = 1f
}
