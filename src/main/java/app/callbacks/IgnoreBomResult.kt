/*
 * Bundles an input stream with a Boolean wasHasBom flag in one value.
 */
package app.callbacks

import java.io.InputStream

data class IgnoreBomResult(
    val wasHasBom: Boolean,
    val inputStream: InputStream
)
