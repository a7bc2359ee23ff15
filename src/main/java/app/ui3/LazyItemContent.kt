/*
 * Wraps a stored composable lambda and an item as a three-argument callable that, when invoked,
 * passes the item to the lambda inside a Column and ignores all three arguments it receives.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lambda.ComposableLambda
import fn.ThreeArgFunction

public class LazyItemContent(private val variant: Int, private val content: ComposableLambda, private val item: Any?) : ThreeArgFunction {
    // Both variants lay the item content out in a column.
    @Composable
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> Column {
                // The composer comes from currentComposer rather than from the composer argument,
                // and the lambda is always called with 0 as its last argument.
                content.invoke(item, currentComposer, 0)
            }

            else -> Column {
                content.invoke(item, currentComposer, 0)
            }
        }
        return Unit
    }
}
