// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder (readable name ClassDescriptorBuilder): addElement adds a named element.
package mc

import kotlinx.serialization.descriptors.SerialDescriptor

open class ClassDescriptorBuilder(@JvmField val serialName: String) {
    @JvmField val elementNames = ArrayList<String>()
    @JvmField val elementDescriptors = ArrayList<SerialDescriptor>()

    companion object {
        @JvmStatic
        fun addElement(builder: ClassDescriptorBuilder, name: String, descriptor: SerialDescriptor) {
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
