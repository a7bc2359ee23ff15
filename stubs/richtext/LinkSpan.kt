// Stands in for Compose's LinkAnnotation.
package richtext

open class LinkSpan(@JvmField val url: String)
