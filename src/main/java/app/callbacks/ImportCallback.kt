package app.callbacks

/** Runs after the import error of [repoName] is shown: kind 1 writes it to the log. */
class ImportCallback(private val repoName: String, private val continuation: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        AppLogger.e("ImportCallback", "import failed: $repoName")
    }
}
