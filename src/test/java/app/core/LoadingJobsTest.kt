/*
 * Checks that launchWithLoading calls the show callback with the given text, then the job, then
 * the hide callback even when the job throws. It also checks that with 15 as the last argument
 * only the job runs. join returns once the job has ended, and the job's exception doesn't reach
 * the test.
 */
package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingJobsTest {
    @Test
    fun theLoadingTextShowsBeforeTheJobAndIsTakenDownEvenWhenItFails() = runBlocking {
        // The list is synchronized because the callbacks may run off the test thread.
        val events = java.util.Collections.synchronizedList(ArrayList<String>())
        val on: (String) -> Unit = { events.add("on $it") }
        val off: () -> Unit = { events.add("off") }
        val failing: suspend () -> Unit = { events.add("job"); throw IllegalStateException("boom") }

        LoadingJobs.launchWithLoading(on, off, "Pulling", null, failing, 8).join()
        assertEquals(listOf("on Pulling", "job", "off"), events)

        // with every optional part left out, only the job runs
        events.clear()
        LoadingJobs.launchWithLoading(on, off, "x", null, suspend { events.add("job") }, 15).join()
        assertEquals(listOf("job"), events)
    }
}
