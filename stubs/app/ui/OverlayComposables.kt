// Stands in for Compose UI's popup composables (readable name OverlayComposables): the content shown in place.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

object OverlayComposables {
    @JvmStatic
    fun overlay(onDismiss: Any?, modifier: Any?, state: OverlayState, content: Any?, composer: Composer, changed: Int) {
        invokeComposable(content)
    }

    @JvmStatic
    fun overlayContent(content: Any?, composer: Composer, changed: Int) {
        invokeComposable(content)
    }
}
