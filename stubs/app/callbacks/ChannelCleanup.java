// Stands in for the back dispatcher's fallback holder: its owner runs the fallback back action.
package app.callbacks;

public final class ChannelCleanup {
    public final Object owner;

    public ChannelCleanup(Object owner) {
        this.owner = owner;
    }
}
