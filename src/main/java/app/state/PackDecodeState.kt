package app.state

import kotlinx.coroutines.sync.Mutex

/** A state whose work runs one at a time under its [mutex]. */
class PackDecodeState {
    @JvmField val mutex = Mutex()
}
