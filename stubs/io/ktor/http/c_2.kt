// Stands in for a merged initializer lambda under its machine name; kind 26 is Coil's call factory, which nothing runs.
package io.ktor.http

class c_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
