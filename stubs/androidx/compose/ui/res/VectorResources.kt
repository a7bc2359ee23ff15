// Stands in for androidx.compose.ui.res.vectorResource: a placeholder vector named after the drawable.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

fun ImageVector.Companion.vectorResource(id: Int): ImageVector =
    u1.f_2("drawable/$id", Dp(24f), Dp(24f), 24f, 24f, emptyList(), false)
