// Stands in for Compose UI's interop cancel lambda: sends a cancel motion event to the filter's view.
package app.core;

public final class CancelAction {
    public final InteropFilter filter;
    public final int kind;

    public CancelAction(InteropFilter filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }
}
