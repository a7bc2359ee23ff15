package util.image

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A () -> Any? giving a Long: it reads the wall clock on every call; nothing is cached.
 */
object CurrentTimeMillis : FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), () -> Any? {
    override operator fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
