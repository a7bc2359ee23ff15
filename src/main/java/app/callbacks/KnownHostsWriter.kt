/*
 * Runs one of two jobs on the user known-hosts file while holding KnownHostsStore.mutex, so the
 * two never overlap: kind 0 deletes the file and calls reload, and any other kind rewrites it from
 * KnownHostsStore.certs.
 */
package app.callbacks

import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

class KnownHostsWriter(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend () -> Unit {

    override suspend fun invoke() {
        if (this.kind == 0) {
            KnownHostsStore.mutex.withLock {
                KnownHostsStore.userKnownHostsFile.delete()
                KnownHostsStore.reload()
            }
        } else {
            KnownHostsStore.mutex.withLock {
                // FileOutputStream truncates the file, each cert becomes one line, and use closes
                // the writer even if a write throws.
                val bufferedWriter =
                    BufferedWriter(OutputStreamWriter(FileOutputStream(KnownHostsStore.userKnownHostsFile), dc.a_2.b), 8192)
                bufferedWriter.use { writer ->
                    for (cert in KnownHostsStore.certs) {
                        val jni: SshCert = cert as SshCert
                        writer.write(jni.toDbString() + "\n")
                    }
                }
            }
        }
    }
}
