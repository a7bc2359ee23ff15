// Stands in for the swipe library's SwipeAction: what a swipe past the threshold runs, its icon and colour.
package app.swipe

import androidx.compose.ui.graphics.Color

class ClickAction(
    val onSwipe: () -> Unit,
    val icon: () -> Unit,
    val background: Color,
    val enabled: Boolean = true,
    val hapticOnSwipe: Boolean = true,
)
