// Stands in for a compiled composable lambda that just composes its content.
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

class ContentLambda(@JvmField val content: Any?, @JvmField val kind: Int, @JvmField val flag: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(content)
}
