// Stands in for OkHttp's MediaType under the name the parser imports.
package app.mediatype

typealias ContentTypeValue = app.net.MediaType
