// Stands in for kotlin.io's private TerminateException: copyRecursively's abort on a TERMINATE answer.
package pb

import java.io.File

class o_2(file: File, other: File?, reason: String?) : kotlin.io.FileSystemException(file, other, reason)
