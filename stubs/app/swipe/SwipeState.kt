// Stands in for the swipe library's revealed action: the action and whether it sits at the start.
package app.swipe

class SwipeState(val isStart: Boolean, val action: ClickAction)
