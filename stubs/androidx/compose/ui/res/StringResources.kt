// Stands in for androidx.compose.ui.res.stringResource.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable

@Composable
fun stringResource(id: Int): String = zb.k0_2.E(id, v0.q_2.current())

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String =
    androidx.compose.ui.platform.LocalContext.current.resources.getString(id, *formatArgs)
