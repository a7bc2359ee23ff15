/*
 * Adapts a platform back callback to an OnBackPressedCallback, dispatching each event on
 * owner.state to the function, gesture listener or navigation controller held in owner.target. The
 * effective enabled state is the AND of this handler's own enabled2 flag and owner.enabled;
 * setEnabled2 here and the owner's updateEnabled both keep it in step.
 */
package app.backpress

import fn.OneArgFunction
import gesture.BackGestureListener
import navigation.NavigationController
import ui.backnav.BackCallback
import ui.backnav.BackEvent

/** Forwards back navigation events to the handler held by an [OnBackPressedCallback]. */
class BackPressedHandler(
    @JvmField val owner: OnBackPressedCallback,
    color: OnBackPressedCallbackInfo,
) : BackCallback() {

    /**
     * This is the handler's own enable flag; the handler only counts as enabled when owner.enabled
     * is also true.
     */
    @JvmField var enabled2 = true

    init {
        listener = color
        this.enabled = owner.enabled
    }

    fun setEnabled2(value: Boolean) {
        enabled2 = value
        setEnabled(value && owner.enabled)
    }

    /**
     * Any state other than 0 or 1 pops the current entry only if the back stack has entries, and
     * signals a change only when the pop succeeds.
     */
    override fun onInvoked() {
        when (owner.state) {
            0 -> (owner.target as OneArgFunction).invoke(owner)
            1 -> (owner.target as BackGestureListener).onPressed()
            else -> {
                val backStack = (owner.target as NavigationController).backStack
                if (!backStack.entries.isEmpty()) {
                    val entry = backStack.currentEntry()!!
                    if (backStack.popBackStack(entry.destination.id, true, false)) {
                        backStack.dispatchChanged()
                    }
                }
            }
        }
    }

    override fun onCancelled() {
        when (owner.state) {
            1 -> (owner.target as BackGestureListener).onCancelled()
            else -> {}
        }
    }

    override fun onProgressed(event: BackEvent) {
        val p = BackEventCompat(event)
        when (owner.state) {
            1 -> (owner.target as BackGestureListener).onProgressed(p)
            else -> {}
        }
    }

    override fun onStarted(backEvent: BackEvent) {
        BackEventCompat(backEvent)
        when (owner.state) {
            1 -> (owner.target as BackGestureListener).onStarted()
            else -> {}
        }
    }
}
