package app.callbacks

import kotlinx.coroutines.awaitCancellation

/**
 * Two compiled suspend blocks of the UI toolkit in one class: a text input session (five
 * captures) that starts the session and stays open until cancelled, and a bring-into-view
 * scroll (kind 10).
 */
class ScopedCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(session: Any?, onStart: Any?, inputState: Any?, inputModifier: Any?, continuation: Any?) :
        this(session, onStart, inputState, inputModifier, 0)

    constructor(scrollTarget: Any?, node: Any?, request: Any?, job: Any?, continuation: Any?, kind: Int) :
        this(scrollTarget, node, request, job, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        if (kind == 10) {
            return Unit
        }
        (second as (Any?) -> Any?).invoke(first)
        awaitCancellation()
    }
}
