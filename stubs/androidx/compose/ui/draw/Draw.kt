// Stands in for androidx.compose.ui.draw: draw blocks are carried on the modifier and never run.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.ValueElement

/**
 * Each only stores its argument; Compose runs onDraw and applies clip, alpha and rotation.
 */
fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): Modifier = this then ValueElement("drawBehind", onDraw)
fun Modifier.drawWithContent(onDraw: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): Modifier = this then ValueElement("drawWithContent", onDraw)
fun Modifier.clip(shape: androidx.compose.ui.graphics.Shape): Modifier = this then ValueElement("clip", shape)
fun Modifier.alpha(alpha: Float): Modifier = this then ValueElement("alpha", alpha)
fun Modifier.rotate(degrees: Float): Modifier = this then ValueElement("rotate", degrees)
