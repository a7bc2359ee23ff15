// Stands in for Compose's FinishComposingTextCommand: ends the composition, keeping its text.
package app.ime;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public void apply(EditBuffer buffer) {
        buffer.setComposition(-1, -1);
    }
}
