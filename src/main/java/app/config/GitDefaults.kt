package app.config

object GitConstants {
    /** Space, in dp, before a file's diff rows. */
    const val defaultSpacing = 8
}
