// Stands in for the JSON element serializer's descriptor lambdas: 13 primitive, 14 null, 15 literal, 16 object, 17 array.
package jsonserial

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Any kind other than 13 to 16 gives the array descriptor, not only 17.
 */
class DescriptorProvider(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> JsonPrimitive.serializer().descriptor
        14 -> JsonNull.serializer().descriptor
        15 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        16 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
