// Stands in for Compose's TextStyle under the name the compiled content lambdas import.
package styling

typealias StyleSpec = androidx.compose.ui.text.TextStyle
