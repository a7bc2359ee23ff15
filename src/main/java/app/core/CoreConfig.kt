package app.core

/** The git identity a job commits and merges under; blank parts come from the repo's own config. */
class CoreConfig(val username: String, val email: String) {
    companion object {
        /** No identity of its own: the repo's config gives both. */
        @JvmField
        val DEFAULT = CoreConfig("", "")
    }
}
