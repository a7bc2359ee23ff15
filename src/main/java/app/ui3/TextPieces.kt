package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

// Text and container pieces the shared lambdas call by name, in compiled form (composer and flags
// last); ContentWrapper is also called in source form.

/** A label in one line. */
fun LabelText(text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
    Text(text, maxLines = 1)
}

fun TitleText(text: String, composer: Composer, changed: Int) {
    Text(text)
}

fun HeaderText(text: String, composer: Composer, changed: Int) {
    Text(text)
}

/** Text at a font weight. */
fun WeightedText(text: String, color: Long, modifier: Any?, fontWeight: v2.s_2?, composer: Composer, changed: Int, defaults: Int) {
    Text(text, modifier as? Modifier ?: Modifier, fontWeight = fontWeight)
}

/** A full-width column holding [content]; modifier, arrangement and alignment are left to the column. */
fun ItemContainer(modifier: Any?, arrangement: Any?, alignment: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    Column((modifier as? Modifier ?: Modifier).fillMaxWidth()) { invokeComposable(content) }
}

/** A box holding [content]. */
fun ContentWrapper(content: Any?, composer: Composer = currentComposer, changed: Int = 0) {
    Box(Modifier) { invokeComposable(content) }
}

/** A surface (the modifier, shape and colour are left to the theme) holding [content]. */
fun ItemSurface(modifier: Any?, shape: Any?, color: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    Box(modifier as? Modifier ?: Modifier) { invokeComposable(content) }
}
