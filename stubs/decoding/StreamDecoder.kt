// Stands in for kotlinx-serialization-json's StreamingJsonDecoder; hands on to Json.decodeFromString.
package decoding

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

class StreamDecoder(
    @JvmField val format: serialization.Json,
    @JvmField val mode: DecodeMode,
    @JvmField val lexer: StreamReader,
    @JvmField val descriptor: SerialDescriptor,
) {
    /**
     * Reparses all the text with decodeFromString, unlike the library's decoder, which reads
     * through the lexer.
     */
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = format.decodeFromString(deserializer, lexer.text)
}
