// Stands in for Compose's pointer-icon tracking: hands the session to the handler (no icons here).
package platform

import cursor.CursorSession
import handlers.InputHandler

object PointerIcons {
    @JvmStatic
    suspend fun track(session: CursorSession, handler: InputHandler) {
        handler.handle(session)
    }
}
