// Stands in for the saved-state reader's missing-key error.
package app.util

fun fail(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'")
