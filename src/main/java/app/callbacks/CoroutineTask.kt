package app.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CoroutineTask(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * scope is never read; kind alone selects the work.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.kind == 0) {
            // only reads the shared mutex; nothing is locked here
            d8.e_2.a
        } else {
            // Any kind other than 0 loads the controller.
            AppController.load()
        }
    }
}
