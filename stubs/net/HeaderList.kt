// Stands in for OkHttp's Headers, handing on to okhttp3.Headers.
package net

class HeaderList(@JvmField val headers: okhttp3.Headers) {
    val size: Int get() = headers.size

    fun nameAt(index: Int): String = headers.name(index)

    fun valueAt(index: Int): String = headers.value(index)
}
