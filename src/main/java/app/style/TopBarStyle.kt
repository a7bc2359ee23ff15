package app.style

/** The commit history's name for the top bars' look. */
typealias TopBarStyle = theme.TopBarStyles
