// Stands in for kotlinx.serialization's printQuoted: a string as a JSON string literal.
package jsonprint

import kotlinx.serialization.json.JsonPrimitive

object QuotedPrinter {
    @JvmStatic
    fun appendQuoted(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}
