package app.ui.compose

/**
 * Binds [scope] to [block], giving a job without arguments that runs [block] for it.
 */
fun SuspendAction(block: suspend (BitmaskValue) -> Unit, scope: BitmaskValue): suspend () -> Unit = {
    block(scope)
}
