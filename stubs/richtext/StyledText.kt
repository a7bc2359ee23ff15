// Stands in for Compose's AnnotatedString as its saver restores it: the text and its annotation ranges.
package richtext

data class StyledText(val annotations: List<*>?, val text: String)
