// Stands in for Compose's PathFillType values.
package icons

object FillTypes {
    const val standard = 0
}
