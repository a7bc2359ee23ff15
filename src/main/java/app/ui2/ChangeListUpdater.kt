package app.ui2

import androidx.compose.runtime.Composer

/** The change list's update button in compiled form. */
object ChangeListUpdater {
    @JvmStatic
    fun update(label: String, onAction: sb.a_2?, composer: Composer, changed: Int) = actionButton(label, onAction)

    /** Puts [newItem] (made from [oldItem]) in [itemRef] and [flag] in [flagState], and shows it through [shownState]. */
    @JvmStatic
    fun update(
        context: android.content.Context, shownState: v0.y0_2<Any?>, itemRef: app.state.CommitRef<Any?>, flagState: v0.y0_2<Any?>,
        flag: Boolean, newItem: app.notify.BranchItem, oldItem: app.notify.BranchItem,
    ) {
        itemRef.value = newItem
        flagState.value = flag
        shownState.value = true
    }

    /** The list's suspended update; it hands back what it was given. */
    @JvmStatic
    suspend fun update(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, flag: Boolean, g: Any?): Any? = a
}
