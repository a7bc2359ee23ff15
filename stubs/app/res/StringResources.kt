// Stands in for androidx.compose.ui.res.stringResource under the name the dialog blocks import.
package app.res

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = zb.k0_2.E(id, composer)
}
