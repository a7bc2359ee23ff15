/*
 * Checks that invoking ErrorLogSuspendFunction with an exception does two things. It stores one
 * error record under the remote's repo, and it keeps the same message as that repo's latest
 * unchecked error. The message joins the action label held in the state, the remote name, the
 * credential name and the exception message.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import app.callbacks.AppUtils
import app.callbacks.DbContainer
import app.data.AppDatabase_Impl
import k6.CredentialEntity
import k6.RemoteEntity
import k6.e_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r8.b_2

@RunWith(RobolectricTestRunner::class)
class ErrorLogSuspendFunctionTest {
    @Test
    fun linkErrorIsSavedOnTheRemotesRepo() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Deleting the database file before init gives an empty store, so single() below finds
        // exactly the one error this call writes.
        context.deleteDatabase(AppDatabase_Impl.DB_NAME)
        DbContainer.init(context)
        AppUtils.appContext = context
        DbContainer.repoRepository.insert(e_2(id = "r1", repoName = "alpha"))

        // The remote's repoId r1 ties the logged error to the repo inserted just above.
        val remote = b_2<Any?>("u2-remote", RemoteEntity(remoteName = "origin", repoId = "r1"))
        val credential = b_2("u2-credential", CredentialEntity(name = "work"))
        ErrorLogSuspendFunction(mutableStateOf("Link"), remote, credential, 0)(Exception("denied"))

        // Traced: label Link, remoteName origin, credential name work and exception message denied
        // give this exact string.
        val expected = "Link err: remote='origin', credential=work, err=denied"
        assertEquals(expected, DbContainer.errorRepository.getListByRepoId("r1").single().msg)
        assertEquals(expected, DbContainer.repoRepository.getById("r1")!!.latestUncheckedErrMsg)
    }
}
