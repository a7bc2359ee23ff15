// Stands in for the swipe library's action groups: the actions revealed from the start and from the end.
package app.swipe

class ActionSet(val left: List<ClickAction>, val right: List<ClickAction>)
