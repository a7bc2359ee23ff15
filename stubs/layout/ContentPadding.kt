// Stands in for foundation's PaddingValues under the name the compiled content lambdas import.
package layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
