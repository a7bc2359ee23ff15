package app.list

/** Where a menu's items come from; the menu only hands it on. */
interface ListSource
