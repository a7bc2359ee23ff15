// Stands in for Compose's AnnotatedString.Range under the name the printing code imports.
package richtext

typealias SpanRange = r2.g_2.Range<*>
