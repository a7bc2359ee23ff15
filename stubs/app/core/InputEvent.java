// Stands in for Compose UI's PointerEvent: its changes and the internal event behind it.
package app.core;

import java.util.List;

public final class InputEvent {
    public final List<InputChange> changes;
    public final RawInputEvent rawEvent;

    public InputEvent(List<InputChange> changes, RawInputEvent rawEvent) {
        this.changes = changes;
        this.rawEvent = rawEvent;
    }
}
