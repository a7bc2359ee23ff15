// Stands in for androidx.compose.foundation.shape: shapes are carried values, nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class CornerBasedShape(val topStart: Any?, val topEnd: Any?, val bottomEnd: Any?, val bottomStart: Any?) : Shape

class RoundedCornerShape(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart)

class CutCornerShape(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart)

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)
/**
 * No range check is made; Compose throws for a percent outside 0 to 100.
 */
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent, percent, percent, percent)
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(topStart as Any?, topEnd, bottomEnd, bottomStart)
fun CutCornerShape(size: Dp): CutCornerShape = CutCornerShape(size, size, size, size)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
