/*
 * Maps an integer kind to one style wrapper built on the owner database's matching DAO; kind 5
 * builds ServiceHelpers(22) instead.
 */
package app.data.schema

import app.ui.styles.BadgeStyles
import app.ui.styles.ButtonStyles
import app.ui.styles.CardStyles
import app.ui.styles.ChipStyles
import app.ui.styles.IconStyles
import app.ui.styles.TabStyles
import app.ui.styles.TextStyles

// Builds the object selected by kind from the matching DAO of the owner's database.
class DaoFactory(
    val owner: ConfirmCallback,
    val kind: Int,
) : () -> Any {

    /**
     * Kinds 0 to 6 pick a fixed branch, and any other value, including negatives, falls through to
     * TextStyles; for example, kind 3 yields ChipStyles over owner.db.chipStyles().
     */
    override fun invoke(): Any = when (kind) {
        0 -> TabStyles(owner.db.tabStyles())
        1 -> CardStyles(owner.db.cardStyles())
        2 -> ButtonStyles(owner.db.buttonStyles())
        3 -> ChipStyles(owner.db.chipStyles())
        4 -> IconStyles(owner.db.iconStyles())
        5 -> {
            owner.db.dao()
            ServiceHelpers(22)
        }
        6 -> BadgeStyles(owner.db.badgeStyles())
        else -> TextStyles(owner.db.textStyles())
    }
}
