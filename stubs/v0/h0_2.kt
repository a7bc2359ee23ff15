// Stands in for androidx.compose.runtime.DisposableEffectScope.
package v0

import androidx.compose.runtime.DisposableEffectScope

class h0_2 : DisposableEffectScope()
