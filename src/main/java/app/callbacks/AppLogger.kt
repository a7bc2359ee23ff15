package app.callbacks

import android.util.Log

/** The app's log. */
object AppLogger {
    @JvmField
    val instance = this

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    // added by S
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    // added by H
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(msg: String) {
        Log.d("App", msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
