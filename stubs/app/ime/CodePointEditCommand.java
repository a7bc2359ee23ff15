// Stands in for Compose's DeleteSurroundingTextInCodePointsCommand: deletes code points before and after the selection.
package app.ime;

public final class CodePointEditCommand implements EditCommand {
    public final int lengthBeforeCursorInCodePoints;
    public final int lengthAfterCursorInCodePoints;

    /**
     * Compose rejects negative lengths with IllegalArgumentException; this stub takes them, and a
     * negative count deletes nothing on that side.
     */
    public CodePointEditCommand(int lengthBeforeCursorInCodePoints, int lengthAfterCursorInCodePoints) {
        this.lengthBeforeCursorInCodePoints = lengthBeforeCursorInCodePoints;
        this.lengthAfterCursorInCodePoints = lengthAfterCursorInCodePoints;
    }

    @Override
    public void apply(EditBuffer buffer) {
        StringBuilder text = buffer.content.text;
        int after = buffer.selectionEnd;
        for (int i = 0; i < this.lengthAfterCursorInCodePoints && after < text.length(); i++) {
            after += Character.charCount(text.codePointAt(after));
        }
        int before = buffer.selectionStart;
        for (int i = 0; i < this.lengthBeforeCursorInCodePoints && before > 0; i++) {
            before -= Character.charCount(text.codePointBefore(before));
        }
        new RangeEditCommand(buffer.selectionStart - before, after - buffer.selectionEnd).apply(buffer);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursorInCodePoints=" + this.lengthBeforeCursorInCodePoints
            + ", lengthAfterCursorInCodePoints=" + this.lengthAfterCursorInCodePoints + ')';
    }
}
