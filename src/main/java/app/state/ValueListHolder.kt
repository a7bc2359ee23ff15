package app.state

/** The list holder as the branch jobs name it. */
typealias ValueListHolder = r8.RefList
