// Stands in for the material Error icon under the name the toggle slots import (a placeholder named after it).
package app.resources

import androidx.compose.material.icons.Icons

object StateFactory {
    @JvmStatic fun errorIcon(): u1.f_2 = Icons.named("Filled.Error") as u1.f_2
}
