package app.sync2

import app.ui.styles.BadgeStyles

/**
 * Repository for User management
 */
class UserRepository(
    @JvmField val dao: BadgeStyles
)
