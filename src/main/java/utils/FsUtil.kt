/*
 * Formats file sizes and epoch-second timestamps for display, and reads a path's basic attributes
 * without throwing. The size thresholds and unit suffixes come from app.config constants, so
 * changing a unit means changing those values.
 */
package utils

import app.config.BYTE_SUFFIX
import app.config.GB_SUFFIX
import app.config.GIGABYTE_BYTES
import app.config.KB_SUFFIX
import app.config.KILOBYTE_BYTES
import app.config.MB_SUFFIX
import app.config.MEGABYTE_BYTES
import app.config.TB_SUFFIX
import app.config.TERABYTE_BYTES
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object FsUtil {
    /** The size in decimal units with two decimals, e.g. 1500000 gives "1.50MB". */
    @JvmStatic
    fun formatFileSize(size: Long): String = when {
        // The branches run from the largest unit down, so the first threshold reached picks the
        // unit. Locale.US keeps the decimal separator a dot whatever the device locale is.
        size >= TERABYTE_BYTES -> String.format(Locale.US, "%.2f%s", size.toDouble() / TERABYTE_BYTES, TB_SUFFIX)
        size >= GIGABYTE_BYTES -> String.format(Locale.US, "%.2f%s", size.toDouble() / GIGABYTE_BYTES, GB_SUFFIX)
        size >= MEGABYTE_BYTES -> String.format(Locale.US, "%.2f%s", size.toDouble() / MEGABYTE_BYTES, MB_SUFFIX)
        // Below KILOBYTE_BYTES the else branch shows the raw byte count with its suffix and no
        // decimals.
        size >= KILOBYTE_BYTES -> String.format(Locale.US, "%.2f%s", size.toDouble() / KILOBYTE_BYTES, KB_SUFFIX)
        else -> "$size$BYTE_SUFFIX"
    }

    /** The file's attributes, or null when they can't be read. */
    @JvmStatic
    fun getFileAttributes(path: String): BasicFileAttributes? = try {
        // A missing file, a malformed path string or a read failure all throw here and are caught
        // below.
        Files.readAttributes(Paths.get(path), BasicFileAttributes::class.java)
    } catch (e: Exception) {
        // Callers get null instead of an exception, so they must check for it.
        null
    }

    /** Seconds since the epoch in the local zone. */
    @JvmStatic
    fun formatTime(seconds: Long, formatter: DateTimeFormatter): String =
        formatter.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()))
}
