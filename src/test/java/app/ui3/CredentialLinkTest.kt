/*
 * Runs LaunchOnFlags on a seeded repository to link a credential to the repo's remotes for fetch
 * or push, then checks the stored origin remote. link turns the end of the launched work into a
 * string: one callback appends finished and the other cancelled. Each callback releases a latch
 * that the test waits on. A credential that was never stored ends in the cancelled callback and
 * leaves the push credential empty.
 */
package app.ui3

import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import app.helper.GitFixtures.seededRemote
import app.sync.SyncRepo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import k6.CredentialEntity
import k6.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CredentialLinkTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Returns finished or cancelled. It asserts that the latch was released within 20 seconds, so
     * a launch that never calls back fails the test instead of hanging it.
     */
    private fun link(root: String, credential: CredentialEntity, fetch: Boolean, push: Boolean): String {
        val outcome = StringBuilder()
        val done = CountDownLatch(1)
        LaunchOnFlags(
            v0.x_2.n(fetch), v0.x_2.n(push), SyncRepo(root), r8.b_2<Any?>("credential-link", credential), false, false,
            { outcome.append("finished"); done.countDown(); Unit }, null, { outcome.append("cancelled"); done.countDown(); Unit },
        ).invoke()
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return outcome.toString()
    }

    @Test
    fun linksTheChosenCredentialToTheRemotesForFetchOnlyAndFailsOnAnUnknownOne() {
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        val (_, seed) = seededRemote(tmp.root)
        val root = seed.workdir()!!.path
        // The seed handle is closed once its work directory path is read. That path becomes the
        // save path of repo r1, so the launch on it finds the stored repo.
        seed.close()
        DbContainer.repoRepository.insert(e_2(id = "r1", repoName = "seed", fullSavePath = root))
        val work = CredentialEntity(name = "work", value = "me", pass = "secret")
        DbContainer.credentialRepository.insert(work)

        assertEquals("finished", link(root, work, fetch = true, push = false))
        val origin = DbContainer.remoteRepository.getByRepoIdAndRemoteName("r1", "origin")!!
        // Fetch only: the fetch credential gets the chosen id while the push credential stays
        // empty.
        assertEquals(work.id, origin.credentialId)
        assertEquals("", origin.pushCredentialId)

        // Push only, with a credential that was never inserted: the work ends cancelled and
        // nothing is written.
        assertEquals("cancelled", link(root, CredentialEntity(name = "missing"), fetch = false, push = true))
        assertEquals("", DbContainer.remoteRepository.getByRepoIdAndRemoteName("r1", "origin")!!.pushCredentialId)
    }
}
