package screens

/** The dialogs' state setter, as [app.ui2.StateAction]. */
typealias StateAction = app.ui2.StateAction
