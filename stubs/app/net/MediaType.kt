// Stands in for OkHttp's MediaType: a content type string, its parsed type, subtype and parameter
// names and values in turn, with the patterns its parser uses.
package app.net

import java.util.regex.Pattern

class MediaType(
    @JvmField val mediaType: String,
    @JvmField val type: String,
    @JvmField val subtype: String,
    @JvmField val parameterNamesAndValues: Array<String?>,
) {
    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField
        val typeSubtype: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val parameter: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")

        @JvmField
        val PATTERN: Pattern = typeSubtype
    }
}
