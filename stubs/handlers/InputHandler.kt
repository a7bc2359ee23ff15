// Stands in for the text field's pointer handler that runs a pointer session.
package handlers

import cursor.CursorSession

fun interface InputHandler {
    suspend fun handle(session: CursorSession)
}
