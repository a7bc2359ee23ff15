// Stands in for androidx.activity.compose.BackHandler: while enabled, back calls onBack instead of going on.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import app.backpress.BackPressHost
import app.backpress.OnBackPressedCallback

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val current = remember { arrayOf(onBack) }
    current[0] = onBack
    val callback = remember { OnBackPressedCallback(fn.OneArgFunction { current[0](); Unit }) }
    callback.updateEnabled(enabled)
    val context = LocalContext.current
    val host = (context as? BackPressHost.Owner)?.getBackPressHost()
    DisposableEffect(callback) {
        // The latest registered callback is asked first, so the innermost open thing closes first.
        host?.addCallback(context as? LifecycleOwner, callback)
        onDispose { host?.removeCallback(callback) }
    }
}

