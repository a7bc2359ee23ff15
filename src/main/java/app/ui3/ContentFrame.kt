package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/** A page body inside the scaffold's [padding], as the padded page container [t3.K] draws it. */
fun ContentFrame(padding: PaddingValues, onBack: sb.a_2, modifier: Any?, content: Any?, composer: Composer, changed: Int) =
    t3.K(padding, onBack, modifier, content, composer, changed)
