package app.view

import android.view.View
import app.ime.InputService
import j0.SessionRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewCoroutineHostTest {
    @Test
    fun aNewSessionCancelsThePreviousAndCancellingClosesTheConnection() = runBlocking {
        val service = InputService(null)
        val host = ViewCoroutineHost(View(RuntimeEnvironment.getApplication()), service, this)
        val request = object : SessionRequest {}

        val first = launch(start = CoroutineStart.UNDISPATCHED) { host.run(request) }
        assertTrue(service.sessionState.connection.isOpen)
        val firstToken = service.sessionState.pendingToken.get()

        val second = launch(start = CoroutineStart.UNDISPATCHED) { host.run(request) }
        // the new session waits for the old one to finish before it opens the connection again
        repeat(3) { yield() }
        assertTrue(first.isCancelled)
        assertTrue(service.sessionState.connection.isOpen)
        assertNotSame(firstToken, service.sessionState.pendingToken.get())

        second.cancelAndJoin()
        assertFalse(service.sessionState.connection.isOpen)
        assertNull(host.pendingJob.get())
    }
}
