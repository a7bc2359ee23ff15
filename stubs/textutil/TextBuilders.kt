// Stand-in for the compiled string-building tail: append an int and a closing char, then build.
package textutil

object TextBuilders {
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()
}
