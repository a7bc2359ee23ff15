// Stands in for Compose's SpanStyle under the name the saver code imports.
package richtext

typealias TextSpanStyle = r2.f0_2
