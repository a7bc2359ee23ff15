// Stands in for Compose's ImeAction value as the IME session passes it.
package app.core;

public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }
}
