package app.filter

/** A list that loads its rows again through its filter. */
fun interface FilterSource {
    fun reload()
}
