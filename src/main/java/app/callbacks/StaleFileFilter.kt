/*
 * Accepts only regular files last modified more than maxAgeMillis before now.
 */
package app.callbacks

import java.io.File

class StaleFileFilter(val now: Long, val maxAgeMillis: Long) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val file = p1 as File
        val isFile = file.isFile
        return isFile && now - file.lastModified() > maxAgeMillis
    }
}
