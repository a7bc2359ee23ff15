// Stands in for Compose's SetComposingTextCommand: puts text in place of the composition (or the
// selection) and makes it the composition.
package app.ime;

public final class SetComposingTextCommand implements EditCommand {
    public final ImeText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new ImeText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditBuffer buffer) {
        int start = replace(buffer, this.text.content);
        int length = this.text.content.length();
        if (length > 0) {
            buffer.setComposition(start, start + length);
        } else {
            buffer.setComposition(-1, -1);
        }
        int cursor = cursorAfter(start, length, this.newCursorPosition, buffer);
        buffer.setSelection(cursor, cursor);
    }

    /** Puts text in place of the composition, or else the selection; gives where it starts. */
    static int replace(EditBuffer buffer, String text) {
        int start = buffer.compositionStart >= 0 ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.compositionStart >= 0 ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.content.text.replace(start, end, text);
        return start;
    }

    /** The IME's cursor rule: past the new text when above 0, else before it; kept inside the text. */
    static int cursorAfter(int start, int length, int newCursorPosition, EditBuffer buffer) {
        int cursor = newCursorPosition > 0 ? start + length + newCursorPosition - 1 : start + newCursorPosition;
        return Math.max(0, Math.min(cursor, buffer.content.length()));
    }
}
