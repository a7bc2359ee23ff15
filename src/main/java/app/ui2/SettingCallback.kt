/*
 * Turns an integer kind into one fixed argument, calls callback with it and returns Done.INSTANCE.
 * Kinds 16 to 22 read a directory from AppContext when invoked, and any other kind goes to a,
 * whose result is returned instead.
 */
package app.ui2

import app.callbacks.AppContext
import app.config.EditorMode
import db.c0_2 as Done
import fn.OneArgFunction
import sb.a_2 as Thunk
import io.ktor.http.parsing.a

// Passes the fixed value selected by kind to the callback.
class SettingCallback(val kind: Int, val callback: OneArgFunction) : Thunk {

    override operator fun invoke(): Any? {
        // Several kinds share a value, so only the number picks the argument: kinds 0, 2 and 9
        // each pass true.
        when (kind) {
            0 -> callback(true)
            1 -> callback(false)
            2 -> callback(true)
            3 -> callback(false)
            4 -> callback(EditorMode.EDIT)
            5 -> callback(EditorMode.IMPORT)
            6 -> callback("")
            7 -> callback("")
            8 -> callback(false)
            9 -> callback(true)
            10 -> callback(false)
            11 -> callback(true)
            12 -> callback(false)
            13 -> callback(true)
            14 -> callback(1)
            15 -> callback(2)
            // The canonical path is taken on every invoke, not when the object is built.
            16 -> callback(AppContext.baseDir().canonicalPath)
            17 -> callback(AppContext.baseDir().canonicalPath)
            18 -> callback(AppContext.baseDir().canonicalPath)
            19 -> callback(AppContext.rootDir().canonicalPath)
            20 -> callback(AppContext.appDir().canonicalPath)
            21 -> callback(AppContext.certUserDir.canonicalPath)
            22 -> callback(AppContext.certUserDir.canonicalPath)
            23 -> callback(false)
            24 -> callback(true)
            else -> return a(callback)
        }

        // Reached for kinds 0 to 24; the callback's own return value is dropped.
        return Done.INSTANCE
    }
}
