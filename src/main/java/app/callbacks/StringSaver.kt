package app.callbacks

/** The saver of a String kept across recreation: a String is its own saved form. */
object StringSaver {
    fun save(value: String): String = value
}
