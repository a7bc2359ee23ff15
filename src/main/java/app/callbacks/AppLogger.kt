package app.callbacks

import android.util.Log

/** The app's log. */
object AppLogger {
    @JvmField
    val instance = this

    /** The log level the settings show. */
    val current: String get() = app.settings.SettingsStore.current.logLevel

    fun warn(tag: String, msg: String) {
        w(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        d(tag, msg)
    }

    fun d(tag: String, msg: String) {
        if (app.settings.SettingsStore.current.logLevel in listOf("v", "d")) Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun w(tag: String, msg: String) {
        if (app.settings.SettingsStore.current.logLevel != "e") Log.w(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(msg: String) {
        Log.d("App", msg)
    }

    /** [template] with its "{}" placeholders filled from [args], in order. */
    fun fillPlaceholders(template: String, args: List<String>): String = args.fold(template) { s, a -> s.replaceFirst("{}", a) }

    /** [prefix] then [detail]; [name] is the null check the callers fold into the call. */
    fun buildMessage(prefix: String, detail: String?, name: String): String = prefix + detail

    fun report(e: Throwable, msg: String, errorLog: app.core.ErrorLog, tag: String) {
        errorLog.error(e, msg, this, tag)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
