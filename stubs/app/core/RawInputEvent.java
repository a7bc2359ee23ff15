// Stands in for Compose UI's InternalPointerEvent: whether move consumption is suppressed.
package app.core;

public final class RawInputEvent {
    public boolean suppressMoveConsumption;
}
