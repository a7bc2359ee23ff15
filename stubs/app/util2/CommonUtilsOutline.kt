// Stands in for an R8 outline on CommonUtils: appends a value and a closing char, and gives the text.
package app.util2

fun CommonUtils.appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()
