// Stands in for androidx.compose.ui.layout's measure API: nothing is measured, a placeable takes the
// constraints' minimum size and placing is carried only.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement
import androidx.compose.ui.unit.Constraints

open class Placeable(val width: Int, val height: Int)

interface Measurable {
    fun measure(constraints: Constraints): Placeable = Placeable(constraints.minWidth, constraints.minHeight)
}

class MeasureResult(val width: Int, val height: Int)

abstract class PlacementScope {
    fun Placeable.placeRelative(x: Int, y: Int) {
    }
}

interface MeasureScope {
    fun layout(width: Int, height: Int, placementBlock: PlacementScope.() -> Unit): MeasureResult = MeasureResult(width, height)
}

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = this then ValueElement("layout", measure)
