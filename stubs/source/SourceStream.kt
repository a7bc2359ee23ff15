// Stands in for java.io.InputStream under the name the decoding code imports.
package source

typealias SourceStream = java.io.InputStream
