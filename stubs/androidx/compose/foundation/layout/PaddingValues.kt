// Stands in for androidx.compose.foundation.layout.PaddingValues: carried, not measured.
package androidx.compose.foundation.layout

interface PaddingValues

/** The padding a Scaffold hands its content. */
class ScaffoldPadding : z.w0_2
