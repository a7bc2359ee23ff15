// Stands in for a loader that runs its load step.
package sync

class SetLoader(private val step: suspend () -> Unit) {
    companion object {
        @JvmStatic
        suspend fun load(loader: SetLoader) {
            loader.step()
        }
    }
}
