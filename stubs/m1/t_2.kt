// Stands in for androidx.compose.ui.focus.FocusStateImpl: b is isFocused.
package m1

enum class t_2 : s_2 {
    Active, ActiveParent, Captured, Inactive;

    fun b(): Boolean = this == Active || this == Captured
    override val isFocused: Boolean get() = b()
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured
}
