package ui.unit

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DensityWithConverterTest {
    private val doubling = object : e3.a_2 {
        override fun a(x: Float): Float = x / 2
        override fun b(x: Float): Float = x * 2
    }

    @Test
    fun onlySpConvertsThroughTheConverter() {
        val density = DensityWithConverter(2f, 1.5f, doubling)
        assertEquals(24f, density.toPx(12.sp), 0f)
        assertThrows(IllegalStateException::class.java) { density.toPx(1.em) }
    }
}
