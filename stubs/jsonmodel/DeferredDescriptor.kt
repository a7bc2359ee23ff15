// Stands in for kotlinx.serialization's defer { }: a descriptor made the first time it is read.
package jsonmodel

class DeferredDescriptor(@JvmField val provider: () -> Any?) {
    val original: Any? by lazy(provider)
}
