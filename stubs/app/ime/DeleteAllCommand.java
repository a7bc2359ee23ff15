// Stands in for Compose's DeleteAllCommand: empties the buffer.
package app.ime;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public void apply(EditBuffer buffer) {
        buffer.content.text.setLength(0);
        buffer.setSelection(0, 0);
        buffer.setComposition(-1, -1);
    }
}
