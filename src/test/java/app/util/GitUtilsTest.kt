/*
 * Creates a bare repository and a working one whose origin remote points at it. It then checks
 * what GitUtils.updateRemoteInfo fills in for a remote that has no push URL and no credential.
 */
package app.util

import app.task.RemoteInfo
import com.github.veldevik.core.Remote
import com.github.veldevik.core.Repository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class GitUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun remoteWithoutPushUrlPushesToItsUrlWithNoCredential() {
        val bare = File(tmp.root, "remote.git").path
        // The bare repository only serves as the remote's path, so it is closed at once.
        Repository.init(bare, true).close()
        Repository.init(File(tmp.root, "work").path, false).use { repo ->
            Remote.create(repo, "origin", bare)
            val info = RemoteInfo()
            info.remoteName = "origin"
            // info carries only the remote name in. Its URL, push and credential fields come from
            // the call.
            GitUtils.updateRemoteInfo(repo, info)
            assertEquals(bare, info.remoteUrl)
            // No push URL is configured, so the push URL falls back to the fetch URL and
            // pushUrlTrackFetchUrl is set.
            assertEquals(bare, info.pushUrl)
            assertTrue(info.pushUrlTrackFetchUrl)
            assertEquals(0, info.credentialMatchStatus)
        }
    }
}
