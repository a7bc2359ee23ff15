/*
 * Builds an OperationResult that carries the given exception, message and code.
 */
package result

import core.OperationResult

object Results {
    @JvmStatic
    fun error(exception: Exception?, msg: String, code: Int): OperationResult = OperationResult().also {
        it.exception = exception
        it.msg = msg
        it.code = code
    }
}
