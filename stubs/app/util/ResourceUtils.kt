// Stand-in for kotlin.io's closeFinally: closes, keeping the first failure as the one thrown.
package app.util

object ResourceUtils {
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (t: Throwable) {
                cause.addSuppressed(t)
            }
        }
    }
}
