// Stands in for androidx.compose.ui.text.font.FontFamilyResolver (readable name RequestResolver): resolve gives the typeface as a state.
package v2

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

open class RequestResolver {
    open fun resolve(request: ResolveRequest): State<Any?> = mutableStateOf(Typeface.DEFAULT)
}
