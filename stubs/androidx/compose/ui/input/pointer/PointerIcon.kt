// Stands in for androidx.compose.ui.input.pointer.PointerIcon: a pointer shape, carried only.
package androidx.compose.ui.input.pointer

interface PointerIcon
