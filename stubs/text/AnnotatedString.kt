// The annotated string under the name the text helpers use.
package text

typealias AnnotatedString = r2.g_2
