package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The generated serializer SerializerHolder hands out: a class with no fields, read and written as an empty object. */
object SerializerObject : kc.c_2<Unit> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("serialization.SerializerObject")

    override fun serialize(encoder: Encoder, value: Unit) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {}
}
