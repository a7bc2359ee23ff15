// Stands in for the lazy layout's animateScrollToItem (LazyLayoutAnimateScrollKt) under its machine name.
package app.ui

object v0_2 {
    /** animateScrollToItem(index) as a compiled suspend call; the stand-in list jumps there at once. */
    @JvmStatic
    fun b(scope: app.editor.tasks.w_2, index: Int, numOfItemsForTeleport: Int, density: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        scope.state.requestScrollToItem(index, 0)
        return Unit
    }
}
