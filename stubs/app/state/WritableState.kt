// Stands in for androidx.compose.runtime.MutableState under the readable name the navigation code imports.
package app.state

typealias WritableState<T> = androidx.compose.runtime.MutableState<T>
