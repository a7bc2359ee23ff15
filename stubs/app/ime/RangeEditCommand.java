// Stands in for Compose's DeleteSurroundingTextCommand: deletes chars before and after the selection.
package app.ime;

public final class RangeEditCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public RangeEditCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(EditBuffer buffer) {
        int end = Math.min(buffer.selectionEnd + this.lengthAfterCursor, buffer.content.length());
        buffer.content.text.delete(buffer.selectionEnd, end);
        int start = Math.max(0, buffer.selectionStart - this.lengthBeforeCursor);
        buffer.content.text.delete(start, buffer.selectionStart);
        buffer.setSelection(start, start + (buffer.selectionEnd - buffer.selectionStart));
        // Always drops the composition, unlike Compose, which shifts it past the deletions and
        // drops it only once empty.
        buffer.setComposition(-1, -1);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
