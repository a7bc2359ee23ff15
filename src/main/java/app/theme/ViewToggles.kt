package app.theme

/** The two switches of a checkbox row: whether it is checked and whether it can be changed. */
data class ViewToggles(val isChecked: Boolean = false, val isEnabled: Boolean = true)
