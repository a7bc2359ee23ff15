/*
 * Checks that ExternalBackend keeps written keys pending until flush writes them as files in its
 * folder. A new backend over the same folder reads them back on initialize. Close writes the
 * pending key out, and after that a write fails with IOException.
 */
package app.storage

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ExternalBackendTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun writtenKeysReachTheFolderOnFlushAndComeBack() = runBlocking {
        val dir = tmp.newFolder("keys")
        val backend = ExternalBackend(dir)
        backend.initialize()
        // A key with a slash and a space still comes back, as the read at the end shows.
        backend.write("repo/a b")
        backend.write("other")
        assertEquals(2, backend.countPending())
        assertEquals(0, backend.countFiles())
        assertEquals(2, backend.flush())
        assertEquals(2, backend.countFiles())
        val again = ExternalBackend(dir)
        assertEquals(2, again.initialize())
        assertTrue(again.read("repo/a b"))
    }

    @Test
    fun aClosedBackendTakesNoWrites() = runBlocking {
        val backend = ExternalBackend(tmp.newFolder("keys"))
        backend.initialize()
        backend.write("k")
        backend.close()
        assertEquals(1, backend.countFiles())
        assertTrue(runCatching { backend.write("j") }.exceptionOrNull() is IOException)
    }
}
