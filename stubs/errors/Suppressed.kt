// Stands in for Kotlin's addSuppressed extension.
package errors

fun Throwable.attachSuppressed(exception: Throwable) = addSuppressed(exception)
