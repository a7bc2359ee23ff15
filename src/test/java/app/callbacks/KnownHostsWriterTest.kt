package app.callbacks

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class KnownHostsWriterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun rewritesFromCertsThenDeletesAndReloads() = runBlocking {
        val file = File(tmp.root, "known_hosts")
        file.writeText("# comment\nold.example ssh-ed25519 AAAAold\n")
        KnownHostsStore.init(file)
        assertEquals(1, KnownHostsStore.certs.size)
        KnownHostsStore.certs.add(SshCert("git.example", "ssh-rsa", "AAAAnew"))

        KnownHostsWriter(0, null, 1).invoke()
        assertEquals("old.example ssh-ed25519 AAAAold\ngit.example ssh-rsa AAAAnew\n", file.readText())

        KnownHostsWriter(0, null, 0).invoke()
        assertFalse(file.exists())
        assertEquals(0, KnownHostsStore.certs.size)
    }
}
