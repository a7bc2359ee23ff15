package app.layout

/** The padding a scaffold hands its body. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
