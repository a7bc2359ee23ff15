package app.backpress

import androidx.lifecycle.LifecycleOwner
import ui.navinfo.NavigationInfo

/** Pairs a back callback with the lifecycle owner it was registered for. */
data class OnBackPressedCallbackInfo(
    val callback: OnBackPressedCallback,
    val owner: LifecycleOwner?,
) : NavigationInfo()
