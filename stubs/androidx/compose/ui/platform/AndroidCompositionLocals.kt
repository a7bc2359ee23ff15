// Stands in for androidx.compose.ui.platform's host-provided locals.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

@JvmField
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
