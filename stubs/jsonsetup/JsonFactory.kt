// Stands in for kotlinx.serialization's Json { } builder function.
package jsonsetup

import kotlinx.serialization.json.Json

object JsonFactory {
    @JvmStatic
    fun create(builderAction: (Any?) -> Any?): Json = Json { builderAction(this) }
}
