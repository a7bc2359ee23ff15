package export

/** Opens the folder chooser an export falls back to. */
class ExportCallback(private val chooser: () -> Unit) {
    fun launch() = chooser()
}
