// Stands in for Compose UI's interop dispatch lambda: sends a motion event to the filter's view.
package app.core;

public final class DispatchAction {
    public final int kind;
    public final Object dispatcher;
    public final InteropFilter filter;

    public DispatchAction(int kind, Object dispatcher, InteropFilter filter) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.filter = filter;
    }
}
