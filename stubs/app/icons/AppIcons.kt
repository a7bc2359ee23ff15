// Stands in for material icons under the name the repo views import (placeholders named after them).
package app.icons

import androidx.compose.material.icons.Icons

object AppIcons {
    @JvmStatic fun trashIcon(): u1.f_2 = Icons.named("Outlined.Delete") as u1.f_2
    @JvmStatic fun mergeIcon(): u1.f_2 = Icons.named("Filled.Merge") as u1.f_2
}
