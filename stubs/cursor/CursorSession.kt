// Stands in for the text field's pointer input session.
package cursor

interface CursorSession
