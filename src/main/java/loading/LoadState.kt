package loading

/** Where a page's loading stands; a page starts at [NONE]. */
enum class LoadState {
    NONE,
}
