package app.backpress

import fn.OneArgFunction
import java.util.concurrent.CopyOnWriteArrayList

/** Back callback whose handler is chosen by [state]. */
class OnBackPressedCallback(
    @JvmField var enabled: Boolean,
) {
    // 0: [target] is a function invoked with this callback, 1: a gesture listener,
    // otherwise a navigation controller whose back stack is popped.
    @JvmField var state = 0
    @JvmField var target: Any? = null
    @JvmField val callbacks = ArrayList<BackPressedHandler>()
    @JvmField val cancellables = CopyOnWriteArrayList<Any?>()

    /**
     * A callback built around an explicit target starts disabled. The function form below starts
     * enabled.
     */
    constructor(target: Any?, state: Int) : this(false) {
        this.state = state
        this.target = target
    }

    constructor(onBackPressed: OneArgFunction) : this(true) {
        state = 0
        target = onBackPressed
    }

    fun onBackPressed() {}
    fun onBackStarted(p: BackEventCompat) {}
    fun onBackProgressed(p: BackEventCompat) {}

    /**
     * Pushes the new owner flag to every registered handler. Each handler stays enabled only if
     * its own enabled2 is also true.
     */
    fun updateEnabled(save: Boolean) {
        this.enabled = save
        for (cb in callbacks) {
            cb.setEnabled(cb.enabled2 && save)
        }
    }
}
