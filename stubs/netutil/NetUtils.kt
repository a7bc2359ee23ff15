// Stands in for OkHttp's number and hex helpers (toNonNegativeInt, parseHexDigit).
package netutil

object NetUtils {
    /** The value as a non-negative int, capped at Int.MAX_VALUE; defaultValue when it is not a number. */
    @JvmStatic
    fun toNonNegativeInt(defaultValue: Int, value: String?): Int {
        val v = value?.toLongOrNull() ?: return defaultValue
        return when {
            v > Int.MAX_VALUE -> Int.MAX_VALUE
            v < 0 -> 0
            else -> v.toInt()
        }
    }

    /** The value of a hex digit, or -1. */
    @JvmStatic
    fun parseHexDigit(c: Char): Int = Character.digit(c, 16)
}
