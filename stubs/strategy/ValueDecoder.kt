// Stands in for kotlinx.serialization's DeserializationStrategy under the name the decoding code imports.
package strategy

typealias ValueDecoder = kotlinx.serialization.DeserializationStrategy<Any?>
