// Stands in for kotlinx.serialization's JsonElement under the name the printing code imports.
package jsonmodel

typealias JsonValue = kotlinx.serialization.json.JsonElement
