package app.ui2

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * The home page's floating button, as the home scaffold builds it from its captured states: on a
 * page with a list (the repos' list state at 29, the history's at 42) it scrolls that list to the top.
 */
class ob_2(private vararg val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val list = when ((captured[0] as MutableIntState).intValue) {
            1 -> captured[29]
            10 -> captured[42]
            else -> null
        } as b0.c0_2? ?: return Unit
        val toTop = remember(list) { ScrollToTopAction(captured[3] as CoroutineScope, object : sb.a_2 { override fun invoke(): Any? = list }, 0) }
        FloatingActionButton(onClick = { toTop.invoke() }) { Text("Go to top") }
        return Unit
    }
}
