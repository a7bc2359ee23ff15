// Stands in for kotlinx.serialization.json.Json under the name the decoding code imports.
package serialization

typealias Json = kotlinx.serialization.json.Json
