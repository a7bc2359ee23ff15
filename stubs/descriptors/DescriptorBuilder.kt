// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: the element names and descriptors of a class.
package descriptors

class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField val elementNames = ArrayList<String>()
    @JvmField val elementDescriptors = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun element(builder: DescriptorBuilder, elementName: String, descriptor: Any?) {
            require(elementName !in builder.elementNames) { "Element with name '$elementName' is already registered in ${builder.serialName}" }
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
