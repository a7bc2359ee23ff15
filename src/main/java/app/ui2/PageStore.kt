package app.ui2

/** The click of a close button: hides what [visibleState] shows, then runs [onClose]. [kind] tells the screens apart. */
class PageStore(
    @JvmField val onClose: () -> Unit,
    @JvmField val visibleState: v0.y0_2<Boolean>,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onClose()
    }
}
