// Stands in for Compose's TextIndent: first-line and rest-line indents as packed TextUnits.
package paragraph

data class Indent(val firstLine: Long, val restLine: Long)
