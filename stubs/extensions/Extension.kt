// Stands in for the parser's extension marker; the commonmark one.
package extensions

typealias Extension = org.commonmark.Extension
