// Stands in for Compose's CommitTextCommand: puts text in place of the composition (or the selection)
// and moves the cursor by newCursorPosition, as the IME asks.
package app.ime;

public final class CommitTextCommand implements EditCommand {
    public final ImeText text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = new ImeText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditBuffer buffer) {
        int start = SetComposingTextCommand.replace(buffer, this.text.content);
        buffer.setComposition(-1, -1);
        int cursor = SetComposingTextCommand.cursorAfter(start, this.text.content.length(), this.newCursorPosition, buffer);
        buffer.setSelection(cursor, cursor);
    }
}
