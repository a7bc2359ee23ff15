package app.callbacks

import java.io.File
import kotlinx.coroutines.sync.Mutex

/**
 * The user's known_hosts file and the host keys read from it. Writers hold mutex.
 */
object KnownHostsStore {
    @JvmField
    val mutex = Mutex()

    lateinit var userKnownHostsFile: File

    @JvmField
    val certs = mutableListOf<SshCert>()

    fun init(file: File) {
        userKnownHostsFile = file
        reload()
    }

    /** Reads the file again; a missing file leaves no keys. */
    fun reload() {
        certs.clear()
        if (userKnownHostsFile.exists()) {
            userKnownHostsFile.readLines().mapNotNullTo(certs) { SshCert.parseDbString(it) }
        }
    }
}
