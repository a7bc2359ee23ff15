// Stands in for androidx.compose.ui.res.stringResource (E) under its machine name.
package zb

import androidx.compose.ui.platform.LocalContext

object k0_2 {
    @JvmStatic
    fun E(id: Int, composer: androidx.compose.runtime.Composer): String = composer.consume(LocalContext).resources.getString(id)

    // Cached material icons
    /** Cached Filled.Refresh, built by its first user. */
    @JvmField var k: u1.f_2? = null

    /** Icons.Filled.Add (create). */
    @JvmStatic
    fun o(): u1.f_2 = androidx.compose.material.icons.Icons.named("Filled.Add") as u1.f_2
}
