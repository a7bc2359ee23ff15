package editor

/** The editor page's controller; a resume marks it active again. */
class EditorController {
    @JvmField var resumed = false

    fun onResume() {
        resumed = true
    }
}
