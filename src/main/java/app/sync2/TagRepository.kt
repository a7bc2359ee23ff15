package app.sync2

import app.ui.styles.IconStyles

/**
 * Repository for Tag management
 */
class TagRepository(
    @JvmField val dao: IconStyles
)
