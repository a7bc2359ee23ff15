package core

/** An operation's outcome: code 1000 is success. */
class OperationResult {
    @JvmField var data: Any? = null
    @JvmField var msg: String = ""
    @JvmField var code: Int = 0
    @JvmField var exception: Exception? = null

    fun hasError(): Boolean = code != 1000
}

enum class FileType { FILE, DIR, INVALID }
