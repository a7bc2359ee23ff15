// Stands in for androidx.compose.ui.platform's clip entries, keyboard and the host values the files read.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias ClipEntry = h2.p1_2

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

interface UriHandler {
    fun openUri(uri: String)
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: Any?): Boolean = false
}

/** The application context, for locals read outside a host that provides them. */
internal fun appContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

@JvmField
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { androidx.compose.ui.unit.Density(appContext()) }

/**
 * Read with no provider, this gives Ltr; Compose's own local throws because none was provided.
 */
@JvmField
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }

@JvmField
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { h2.y1_2() }

@JvmField
val LocalHapticFeedback: ProvidableCompositionLocal<androidx.compose.ui.hapticfeedback.HapticFeedback> =
    staticCompositionLocalOf { androidx.compose.ui.hapticfeedback.HapticFeedback {} }

@JvmField
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf {
    object : UriHandler {
        override fun openUri(uri: String) {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext().startActivity(intent)
        }
    }
}

@JvmField
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf {
    object : FocusManager {
        /**
         * Clearing focus does nothing in this stub, unlike Compose, where it clears the current
         * focus.
         */
        override fun clearFocus(force: Boolean) = Unit
    }
}

fun ClipData.toClipEntry(): ClipEntry = h2.p1_2(this)
