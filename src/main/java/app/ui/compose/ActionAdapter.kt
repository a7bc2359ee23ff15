package app.ui.compose

/** Hands a no-argument action on as another one of the same shape. */
class ActionAdapter(@JvmField val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
