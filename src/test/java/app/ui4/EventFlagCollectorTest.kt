package app.ui4

import indication.IndicationState
import interaction.Press
import interaction.Release
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventFlagCollectorTest {
    @Test
    fun overlappingPressesKeepTheStatePressedUntilTheLastEnds() = runBlocking {
        val state = IndicationState()
        val collector = EventFlagCollector(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), state, 1)
        val first = Press(0L)
        collector.emit(first)
        collector.emit(Press(0L))
        collector.emit(Release(first))
        assertTrue(state.pressed)
        collector.emit(Release(first))
        assertFalse(state.pressed)
    }
}
