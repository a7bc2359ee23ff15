package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A page body inside the scaffold's [padding]; [onBack] is the page's back action. */
fun ContentFrame(padding: PaddingValues, onBack: sb.a_2, modifier: Any?, content: Any?, composer: Composer, changed: Int) {
    Box((modifier as? Modifier ?: Modifier).padding(padding)) { invokeComposable(content) }
}
