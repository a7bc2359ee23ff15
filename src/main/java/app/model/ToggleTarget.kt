package app.model

/** The item a list row's switch icon stands for. */
class ToggleTarget
