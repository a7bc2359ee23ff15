// Stands in for Compose UI's toMotionEventScope: hands the event to the action as a motion event; no motion events are made here.
package app.core;

public final class EventConverter {
    public static void convert(InputEvent event, long offset, Object action, boolean cancel) {
    }
}
