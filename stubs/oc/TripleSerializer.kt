// Stands in for kotlinx.serialization's TripleSerializer (readable name): the serializers of a Triple's three parts.
package oc

import kotlinx.serialization.KSerializer

class TripleSerializer(
    @JvmField val firstSerializer: KSerializer<*>,
    @JvmField val secondSerializer: KSerializer<*>,
    @JvmField val thirdSerializer: KSerializer<*>,
)
