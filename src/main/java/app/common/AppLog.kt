package app.common

import app.callbacks.AppLogger

/** The app's logger, under the name the navigation code reads it by. */
object AppLog {
    @JvmField
    val logger = AppLogger
}
