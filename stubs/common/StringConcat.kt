// Stands in for Compose's icon path helpers R8 merged with string concatenation: a path builder
// started at a point.
package common

import path.IconPathBuilder

object StringConcat {
    @JvmStatic
    fun startPathAt(x: Float, y: Float): IconPathBuilder {
        val builder = IconPathBuilder(3, 0.toByte())
        builder.moveTo(x, y)
        return builder
    }
}
