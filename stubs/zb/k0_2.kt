// Stands in for androidx.compose.ui.res.stringResource (E) under its machine name.
package zb

import androidx.compose.ui.platform.LocalContext

object k0_2 {
    @JvmStatic
    fun E(id: Int, composer: v0.q_2): String = (composer.j(LocalContext) as android.content.Context).resources.getString(id)
}
