package app.storage

/** The value a list page starts its data holder with, before anything is loaded. */
class Placeholder
