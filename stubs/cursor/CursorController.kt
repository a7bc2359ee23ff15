// Stands in for the text cursor's node that takes each change of the cursor state.
package cursor

fun interface CursorController {
    fun onChange(value: Any?)
}
