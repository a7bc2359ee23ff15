package app.helper

/**
 * Result of a git helper call: data on success, or a message and the exception on failure.
 */
class Ret<T>(
    @JvmField val data: T?,
    @JvmField val code: Int,
    @JvmField val msg: String,
    @JvmField val exception: Exception? = null,
) {
    fun hasError(): Boolean = code != SUCCESS

    companion object {
        const val SUCCESS = 0
        const val ERR = 1

        @JvmStatic
        fun <T> success(data: T?, msg: String = ""): Ret<T> = Ret(data, SUCCESS, msg)

        @JvmStatic
        fun <T> error(msg: String, e: Exception? = null): Ret<T> = Ret(null, ERR, msg, e)
    }
}
