package app.ui.compose

import k6.e_2 as BitmaskValue

/**
 * Binds [scope] to [block], giving a job without arguments that runs [block] for it.
 */
fun SuspendAction(block: suspend (BitmaskValue) -> Unit, scope: BitmaskValue): suspend () -> Unit = {
    block(scope)
}
