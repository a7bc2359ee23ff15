// Stands in for androidx.compose.ui.input.pointer.PointerIcon in the package the pointer-icon code sits in.
package app.core

typealias PointerIcon = androidx.compose.ui.input.pointer.PointerIcon
