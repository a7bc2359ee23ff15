// Stands in for kotlinx.serialization's JsonBuilder under the name the setup code imports.
package jsonmodel

typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
