// Stands in for Compose UI's PointerInputChange: its consumed flag.
package app.core;

public final class InputChange {
    public boolean consumed;

    public boolean isConsumed() {
        return this.consumed;
    }

    public void consume() {
        this.consumed = true;
    }
}
