package app.sync2

import app.ui.styles.CardStyles

/**
 * Repository for Item management
 */
class ItemRepository(
    @JvmField val dao: CardStyles
)
