// Stands in for Compose foundation's text-input effect disposer (readable name InputDisposer).
package text

class InputDisposer {
    fun dispose() = Unit
}
