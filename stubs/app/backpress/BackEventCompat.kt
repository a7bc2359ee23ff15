// Stands in for androidx.activity.BackEventCompat in the package the back-press code sits in.
package app.backpress

typealias BackEventCompat = androidx.activity.BackEventCompat

/** A back event as the activity's callbacks see it. */
fun BackEventCompat(event: ui.backnav.BackEvent): BackEventCompat =
    BackEventCompat(event.touchX, event.touchY, event.progress, event.swipeEdge)
