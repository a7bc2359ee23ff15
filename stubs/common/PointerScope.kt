// Stands in for Compose's PointerInputScope: it hands over taps (no pointer input here).
package common

interface PointerScope {
    suspend fun awaitTaps(onTap: (Any?) -> Unit)
}
